/*
 * Builds the tab strip for the video detail screen, with the tab count and titles read from the
 * activity's tabTitles list. Each title is an inflated text view that pages the activity's view
 * pager when tapped. The title change listener switches the text between a regular and a bold
 * style taken from colour resources. The text view at index 1 is also stored on the activity as
 * commentTab, so the activity can reach that tab's text later. The indicator is a rounded gradient
 * line whose sizes come from dimension resources.
 */
package home.video;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.widget.MyLinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 视频详情tab栏适配器
 */
public class DetailTabAdapter extends CommonNavigatorAdapter {
    public final DanceVideoDetailActivity activity;

    public DetailTabAdapter(DanceVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read from the activity on every call, so tabTitles must be filled before the navigator
        // asks for the count.
        return this.activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null);
        final TextView titleText = customLayout.findViewById(R.id.pager_title_view);
        titleText.setText(this.activity.tabTitles.get(index));
        // Only the second tab is kept. Rebuilding the titles replaces commentTab with the newly
        // inflated view, and with fewer than two titles it is never set here.
        if (index == 1) {
            this.activity.commentTab = titleText;
        }
        pagerTitleView.setContentView(customLayout);
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is captured per title, so a tab and its page share the same position.
                activity.binding.viewPager.setCurrentItem(index);
            }
        });
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void a(int index, int totalCount) {
                // Regular weight with color_666666; font_17 is set in both states, so only weight
                // and colour change.
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_17));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void c(int index, int totalCount) {
                // Bold with color_040809 at the same font_17 size as a.
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_17));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_040809));
            }

            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
        indicator.setMode(2);
        // Width, height, corner radius and vertical offset all come from dimension resources, so
        // they scale with screen density.
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_41dp));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_5dp));
        indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_3dp));
        indicator.setYOffset(activity.getResources().getDimension(R.dimen.len_4dp));
        // The same three colours go to setColors and are also written straight into
        // gradientColors; gradientPositions places them at the start, middle and end of the line.
        indicator.setColors(0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E);
        indicator.gradientColors = new int[]{0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E};
        indicator.gradientPositions = new float[]{0, 0.5f, 1};

        return indicator;
    }
}
