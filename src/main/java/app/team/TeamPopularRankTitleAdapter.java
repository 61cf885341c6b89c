/*
 * Supplies the popular-rank tab strip: one title view per entry in the activity's rankNames list,
 * plus a gradient line indicator under the selected title. Each title inflates a layout holding
 * one TextView. Clicking a title moves the activity's ViewPager to that position, and the text is
 * restyled when the navigator reports the title selected or deselected. rankNames is read on each
 * getCount and getTitleView call, so it must be filled before the navigator asks for views.
 */
package app.team;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankActivity;
import com.telnevan.android.daily.dance.widget.MyLinePagerIndicator;
import com.telnevan.android.daily.databinding.ActivityTeamPopularRankBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TeamPopularRankTitleAdapter extends CommonNavigatorAdapter {
    public final TeamPopularRankActivity activity;

    public TeamPopularRankTitleAdapter(TeamPopularRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The title count follows rankNames; an empty list yields no titles.
        return activity.rankNames.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        MyLinePagerIndicator linePagerIndicator = new MyLinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // getDimension returns pixels, so the line width, height and corner radius scale with
        // screen density.
        linePagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_30dp));
        linePagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_4dp));
        linePagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        // The same three colors are passed to setColors and to gradientColors, and
        // gradientPositions places them at the start, middle and end of the line.
        linePagerIndicator.setColors(0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E);
        linePagerIndicator.gradientColors = new int[]{0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E};
        linePagerIndicator.gradientPositions = new float[]{0.0F, 0.5F, 1.0F};
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);
        // The layout is inflated with no parent and then wrapped by setContentView, so
        // CommonPagerTitleView hosts it.
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null, false);
        TextView titleText = customView.findViewById(R.id.pager_title_view);
        titleText.setText(activity.rankNames.get(position));
        commonTitleView.setContentView(customView);
        // The listener captures position, so clicking title i calls setCurrentItem(i) on the
        // activity's pager.
        commonTitleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((ActivityTeamPopularRankBinding) activity.binding).viewPager.setCurrentItem(position);
            }

        });
        commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                // Both states set the same font_16 size in pixels, so only typeface and color tell
                // selected from deselected.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            }

            // onEnter and onLeave do nothing, so the text does not change during a swipe; it
            // changes only when selection settles.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_040809));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

        });
        return commonTitleView;
    }
}
