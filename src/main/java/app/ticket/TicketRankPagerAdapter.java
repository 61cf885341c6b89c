/*
 * Builds the tab strip of the ticket ranking screen for the indicator library. There is one tab
 * per entry in the activity's titles list, each a custom layout with a text label and an image.
 * Tapping a tab moves the activity's view pager to that index. The library's selected and
 * deselected callbacks restyle the label, toggle the image and swap the header background. No
 * indicator line is drawn.
 */
package app.ticket;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketRankActivity;
import com.telnevan.android.daily.databinding.ActivityTicketRankBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TicketRankPagerAdapter extends CommonNavigatorAdapter {


    public final TicketRankActivity activity;

    public TicketRankPagerAdapter(TicketRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count follows activity.titles, so every index passed to getTitleView must exist
        // in that list.
        return activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);

        // Inflated without a parent; setContentView then makes the title view its container.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_ticket_rank_tab_title, null, false);
        TextView titleText = customLayout.findViewById(R.id.pager_symptom_title_view);
        ImageView iconImage = customLayout.findViewById(R.id.iv_bg);
        titleText.setText(activity.titles.get(index));
        titleView.setContentView(customLayout);
        // The click captures this tab's index. The resulting page change makes the library call
        // onSelected for the new tab.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityTicketRankBinding) activity.binding).viewPager.setCurrentItem(index);
            }
        });
        // Only the selection callbacks restyle the tab, while the enter and leave progress
        // callbacks are empty, so styles switch at once instead of blending.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselected tabs use grey text, the app's PingFang typeface and a hidden image
                // that still takes up its space.
                titleText.setTextColor(Color.parseColor("#999999"));
                // The size is the same in both states, so only color, typeface and the image
                // change between them.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                iconImage.setVisibility(View.INVISIBLE);
                titleText.setTypeface(BaseApplication.instance.pingFangFont);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#EF233D"));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                iconImage.setVisibility(View.VISIBLE);
                // The selected tab uses red text in the default bold typeface with its image
                // shown.
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ActivityTicketRankBinding dataBinding = ((ActivityTicketRankBinding) activity.binding);
                // Index 0 gets the weekly background, and every other index gets the total
                // background; with two tabs, selecting index 1 shows the total image.
                dataBinding.headerBackground.setBackgroundResource(index == 0 ? R.mipmap.bg_ticket_rank_week : R.mipmap.bg_ticket_rank_total);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // Returning null leaves the strip without an indicator, so the image in each tab marks the
        // selection instead.
        return null;
    }
}
