/*
 * Builds the title views and the indicator line for the liked-works tab strip. A title's click
 * listener writes straight into the fragment's shared fields (tabIndex, pageNum,
 * binding.magicIndicator) and then calls initData, so the next request reads the new tab and page.
 * The title change listener only restyles the text when the indicator selects or deselects a tab.
 */
package app.author.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.author.FavVideoFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

/**
 * Tabs of the liked-works page (视频 / 图文). There is no pager: tapping a tab moves the indicator,
 * sets the fragment's tabIndex and reloads from page 0, so initData asks for that tab's list.
 */
public class FavTabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Owner of the state the tabs change; read and written on each tab tap.
     */
    public final FavVideoFragment fragment;
    /**
     * One title per tab; the list's size is the tab count and its order gives each tab's index.
     */
    public final List<String> titles;

    public FavTabNavigatorAdapter(FavVideoFragment fragment, List<String> titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        View content = LayoutInflater.from(context).inflate(R.layout.layout_author_home_tab_title, null, false);
        final TextView textView = content.findViewById(R.id.pager_symptom_title_view);
        textView.setText(titles.get(index));
        titleView.setContentView(content);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected does nothing, so it neither restyles
                // nor reloads the list.
                if (fragment.tabIndex != index) {
                    fragment.tabIndex = index;
                    // With no ViewPager to drive it, the indicator is told by hand: onPageSelected
                    // makes the navigator call onSelected/onDeselected on the titles, and
                    // onPageScrolled with offset 0 puts the line fully under the tapped tab.
                    fragment.binding.magicIndicator.onPageSelected(index);
                    fragment.binding.magicIndicator.onPageScrolled(index, 0.0f, 0);
                    // Page 0 must be set before initData, or the new tab's list would be asked for
                    // at the old tab's page.
                    fragment.pageNum = 0;
                    fragment.initData();
                }
            }
        });
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                textView.setTextColor(Color.parseColor("#222222"));
                // Both states use the same font_16 size, so only colour and weight set the
                // selected tab apart.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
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
        // The line gets a fixed width of len_50dp, a height of len_3dp, rounded corners and no
        // vertical offset, in color_222222 like the selected title text.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(context.getResources().getDimension(R.dimen.len_50dp));
        indicator.setLineHeight(context.getResources().getDimension(R.dimen.len_3dp));
        indicator.setRoundRadius(context.getResources().getDimension(R.dimen.len_2dp));
        indicator.setYOffset(0.0f);
        indicator.setColors(ContextCompat.getColor(context, R.color.color_222222));
        return indicator;
    }
}
