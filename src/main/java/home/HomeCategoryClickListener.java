/*
 * Routes a tap on either half of a two-category list item to the fragment's category navigation.
 */
package home;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class HomeCategoryClickListener implements OnItemChildClickListener {

    public final HomeFragment fragment;

    public HomeCategoryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Each row carries two categories: the first icon or name opens getTop() of the item at
        // position, the second icon or name opens getBottom(); taps on any other child view are
        // ignored.
        if (view.getId() == R.id.iv_first_icon
                || view.getId() == R.id.tv_first_name) {
            HomeFragment.navigateToCategory(fragment, fragment.categoryAdapter.getData().get(position).getTop());
        } else if (view.getId() == R.id.iv_second_icon
                || view.getId() == R.id.tv_second_name) {
            HomeFragment.navigateToCategory(fragment, fragment.categoryAdapter.getData().get(position).getBottom());
        }
    }
}
