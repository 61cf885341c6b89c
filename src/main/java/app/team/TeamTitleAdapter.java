/*
 * Supplies tab titles for TeamActivity's pager indicator from activity.titles. Each title view is
 * inflated from layout_team_home_page_title and switches the pager to its own position when
 * tapped. Through the title change listener, it moves between a plain grey style and a bold white
 * style on a rounded background. The count comes from titles.size(), so titles must be set before
 * the count is asked for.
 */
package app.team;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 标题适配器
 */
public class TeamTitleAdapter extends jg.a_2 {
    public final TeamActivity activity;
    public TeamTitleAdapter(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // The title views below are built for positions 0 through this count minus one.
        return activity.titles.size();
    }

    @Override
    public jg.d_2 c(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // With a null root and attach set to false, the layout params of the layout's root are not
        // applied.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_team_home_page_title, null, false);
        final TextView titleText = customLayout.findViewById(R.id.pager_title_view);
        titleText.setText(activity.titles.get(position));
        commonPagerTitleView.setContentView(customLayout);
        // position is final and captured here, so each title switches the pager to its own page.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.binding.viewPager.setCurrentItem(position);
            }
        });
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
            @Override
            public void a(int index, int totalCount) {
                // a clears the bold face, the white color and the background that c applies,
                // returning the title to the plain grey look.
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_888888));
                titleText.setBackgroundResource(0);
            }

            @Override
            public void c(int index, int totalCount) {
                // c is the only place that sets the bold face and the rounded background.
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(activity, com.telnevan.android.daily.dance.R.color.white));
                titleText.setBackgroundResource(R.drawable.shape_corner17_ea386f);
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }
        });
        return commonPagerTitleView;
    }


    @Override
    public jg.c_2 b(Context context) {
        return null;
    }
}
