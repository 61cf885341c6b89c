/*
 * Builds the tab strip for the coin record screen: one title view per entry in the activity's
 * tabTitles and a fixed-width underline indicator. Each title inflates a shared tab layout,
 * switches the activity's view pager when clicked, and restyles its text as the pager reports tab
 * changes. Count and titles are read from the activity on every call, so tabTitles must be filled
 * before the navigator asks for views.
 */
package app.task.callbacks;

import android.util.TypedValue;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.task.CoinRecordActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CoinRecordPagerAdapter extends CommonNavigatorAdapter {
    public final CoinRecordActivity activity;

    public CoinRecordPagerAdapter(CoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read live from the activity; an empty list gives no tabs at all.
        return activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // Inflated with a null parent, so the view is attached only through setContentView below.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_author_home_tab_title, null, false);
        TextView titleView = view.findViewById(R.id.pager_symptom_title_view);

        titleView.setText(activity.tabTitles.get(position));

        commonPagerTitleView.setContentView(view);
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final, so each tab keeps the index it was built for.
                activity.binding.viewPager.setCurrentItem(position);
            }
        });

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index, int totalCount) {
                // Callback a sets grey #999999, bold, at the font_16 size.
                titleView.setTextColor(Color.parseColor("#999999"));
                // In pixels, so the size from getDimensionPixelSize is not scaled a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void c(int index, int totalCount) {
                // Callback c differs from a only in colour: the darker #222222 with the same size
                // and bold weight.
                titleView.setTextColor(Color.parseColor("#222222"));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, the same pixel unit used in callback a.
                titleView.setTextSize(0, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the set 24dp width instead of the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // getDimension already returns pixels, so width, height and radius follow the screen
        // density.
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_24dp));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        // A zero Y offset keeps the line on the bottom edge of the strip.
        indicator.setYOffset(0);
        indicator.setColors(ContextCompat.getColor(activity, R.color.color_222222));
        return indicator;
    }
}
