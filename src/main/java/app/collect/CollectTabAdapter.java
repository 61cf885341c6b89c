/*
 * Builds the tab strip of the collect activity: one title view for each entry in the activity's
 * titles list, plus one gradient line indicator. A click on a title moves the activity's view
 * pager to that title's index. A title listener switches the text between a bold dark style and a
 * regular grey style. The titles list is read on every call, so its order must match the pager's
 * pages, since title i opens page i.
 */
package app.collect;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.collect.MyCollectActivity;
import com.telnevan.android.daily.dance.widget.MyLinePagerIndicator;

import jg.a_2;
import jg.c_2;
import jg.d_2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CollectTabAdapter extends a_2 {

    public final MyCollectActivity activity;

    public CollectTabAdapter(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return activity.titles.size();
    }

    @Override
    public c_2 b(Context context) {
        MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
        indicator.setMode(2);
        // getDimension returns pixels already scaled for the screen density, so the line sizes
        // follow the dimension resources.
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_32dp));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_5dp));
        indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_3dp));
        indicator.setYOffset(activity.getResources().getDimension(R.dimen.len_4dp));
        // The same three colors are set twice, through setColors and directly on gradientColors.
        indicator.setColors(0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E);
        indicator.gradientColors = new int[]{0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E};
        // The stops 0, 0.5 and 1 put the three colors at the start, middle and end of the line, so
        // this array must stay the same length as gradientColors.
        indicator.gradientPositions = new float[]{0.0f, 0.5f, 1.0f};
        return indicator;
    }

    @Override
    public d_2 c(Context context, final int position) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // The layout is inflated with no parent and handed to CommonPagerTitleView through
        // setContentView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null, false);
        TextView titleText = contentView.findViewById(R.id.pager_title_view);
        // position indexes titles directly, so it must be below the count that a() returns.
        titleText.setText(activity.titles.get(position));
        titleView.setContentView(contentView);
        // Each listener captures its own final position, so a tap on the third title (position 2)
        // calls setCurrentItem(2).
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.binding.viewPager.setCurrentItem(position);
            }
        });
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
            @Override
            public void c(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                // Both callbacks set the same font_16 size, so only weight and color differ.
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_040809));
            }

            @Override
            public void a(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            }

            // b and d are left empty, so the title's look changes only through c and a.
            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        return titleView;
    }

}
