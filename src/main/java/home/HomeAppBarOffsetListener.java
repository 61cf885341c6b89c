/*
 * Ties the home screen's smartRefreshLayout to the app bar's scroll position.
 */
package home;

import com.google.android.material.appbar.AppBarLayout;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.databinding.FragmentHomeBinding;

public class HomeAppBarOffsetListener implements AppBarLayout.BaseOnOffsetChangedListener {

    public final HomeFragment fragment;

    public HomeAppBarOffsetListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative values as it collapses, so any
     * collapse at all disables refresh.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only enabled while the app bar is not scrolled away
        ((FragmentHomeBinding) fragment.binding).smartRefreshLayout.setEnabled(verticalOffset >= 0);
    }
}
