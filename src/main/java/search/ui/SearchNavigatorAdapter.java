/*
 * Supplies the parts of the result pager's tab navigator. a() counts the categories, b() builds
 * one line indicator with three colours and sizes from dimension resources, and c() builds the
 * title view for one position. Each title inflates a layout, shows the category's name, jumps
 * binding.resultPager to its own position on tap, and changes weight and colour through its
 * title-change listener. Tab i, categories.get(i) and pager page i must stay at the same index.
 */
package search.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.search.SearchActivity;
import com.telnevan.android.daily.dance.widget.MyLinePagerIndicator;

import jg.a_2;
import jg.c_2;
import jg.d_2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tabs of the search result pager: one per search category in activity.categories, in the same
 * order as the result pages; a tap selects the matching page.
 */
public class SearchNavigatorAdapter extends a_2 {

    public final SearchActivity activity;

    public SearchNavigatorAdapter(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // A null categories list counts as zero tabs instead of throwing.
        return activity.categories == null ? 0 : activity.categories.size();
    }

    @Override
    public c_2 b(Context context) {
        MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
        indicator.setMode(2);
        // Dimensions come back in pixels for the current density; the line, its height and its
        // corner radius all use this scale.
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_32dp));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_5dp));
        indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_3dp));
        indicator.setColors(0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E);
        return indicator;
    }

    @Override
    public d_2 c(Context context, final int position) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // With no parent, the layout_ attributes of the layout root are not turned into
        // LayoutParams at inflation.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null, false);
        TextView titleText = contentView.findViewById(R.id.pager_title_view);
        // position indexes categories directly, so this call needs the list to be non-null and to
        // hold at least position + 1 entries.
        titleText.setText(activity.categories.get(position).getName());
        titleView.setContentView(contentView);
        // The lambda captures the final position, so a tap on tab 2 sets result page 2.
        titleView.setOnClickListener(view -> activity.binding.resultPager.setCurrentItem(position));
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
            @Override
            public void c(int index, int totalCount) {
                // c sets the bold typeface with color_040809, and a sets the default typeface with
                // color_666666.
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                // Both styles read the same font_16 size as pixels, so only weight and colour
                // differ between them.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_040809));
            }

            @Override
            public void a(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            }

            // Left empty, the percent callbacks never blend the style in steps during a swipe; the
            // title changes only through c and a.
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
