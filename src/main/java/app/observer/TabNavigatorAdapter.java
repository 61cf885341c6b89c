/*
 * Supplies the circle tab's title views with no indicator line. A title's click listener moves the
 * navigator's selection by hand, stores the tab index as the fragment's categoryId, rewinds the
 * page and calls loadCircles, so the request is built from fields set just before it. The change
 * listener restyles titles as they are selected or deselected.
 */
package app.observer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.circle.category.CircleHomeFragment;
import com.telnevan.android.daily.databinding.FragmentHomeCircleBinding;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * The circle tab's order tabs (推荐 / 最新 / 最热). There is no pager behind them: a tap marks the
 * tab selected, sends its index as the list's order value (the fragment's categoryId) and loads
 * the list again from the first page.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Its binding, categoryId and page are written by every tap before loadCircles runs.
     */
    public final CircleHomeFragment fragment;
    /**
     * Titles in tab order; positions 0, 1, 2 become categoryId "0", "1", "2".
     */
    public final List<String> titles;

    public TabNavigatorAdapter(CircleHomeFragment fragment, List<String> titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null);
        final TextView titleText = customLayout.findViewById(R.id.pager_title_view);
        titleText.setText(titles.get(index));
        titleView.setContentView(customLayout);
        // There is no check against the current tab, so tapping the selected tab again reloads its
        // list from the first page.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's binding field is cast to the circle layout's binding to reach
                // magicIndicator.
                FragmentHomeCircleBinding binding = (FragmentHomeCircleBinding) fragment.binding;
                binding.magicIndicator.onPageSelected(index);
                binding.magicIndicator.onPageScrolled(index, 0f, 0);
                fragment.categoryId = String.valueOf(index);
                // Reset to the first page before loading, or the new order would continue from the
                // old list's page.
                fragment.page = CircleHomeFragment.FIRST_PAGE;
                fragment.loadCircles();
            }
        });
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                // Selected titles are bold in color_222222 and deselected ones regular in
                // color_666666; the text size stays as inflated.
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onLeave(int i, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int i, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator line is drawn, so the text style alone marks the selected order.
        return null;
    }
}
