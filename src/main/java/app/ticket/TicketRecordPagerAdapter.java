/*
 * Supplies the tab strip of the ticket record screen, with one text tab per entry in
 * activity.tabTitles. Tapping a tab pages the activity's view pager to it, and selection changes
 * only the label color. A fixed-size line indicator under the selected tab marks the choice.
 */
package app.ticket;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketRecordActivity;
import com.telnevan.android.daily.databinding.ActivityTicketRecordBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TicketRecordPagerAdapter extends CommonNavigatorAdapter {


    public final TicketRecordActivity activity;

    public TicketRecordPagerAdapter(TicketRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count follows activity.tabTitles, so every index passed to getTitleView must
        // exist in that list.
        return activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);

        // Reuses the author-home tab layout, and only its title text view is looked up.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_author_home_tab_title, null, false);
        TextView titleText = customLayout.findViewById(R.id.pager_symptom_title_view);
        titleText.setText(activity.tabTitles.get(index));
        titleView.setContentView(customLayout);
        // The click captures this tab's index, and the page change then triggers onSelected for
        // that tab.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityTicketRecordBinding) activity.binding).viewPager.setCurrentItem(index);
            }
        });
        // The enter and leave progress callbacks are empty, so the color switches at once on
        // selection.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#999999"));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                // Both states are bold and the same size, so selected (#222222) and unselected
                // (#999999) differ only in color.
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#222222"));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the given width of 24dp instead of stretching it to the
        // tab or its text.
        pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        pagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_24dp));
        pagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        pagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        // A zero offset places the line at the bottom edge of the strip.
        pagerIndicator.setYOffset(0);
        // One color is supplied, so the line looks the same under every tab.
        pagerIndicator.setColors(ContextCompat.getColor(activity, R.color.color_222222));
        return pagerIndicator;
    }
}
