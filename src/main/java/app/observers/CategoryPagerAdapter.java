/*
 * Supplies a magic-indicator navigator with one tab title per entry of the title list. Each title
 * is an inflated layout whose text view shows that entry. Tapping a title moves the activity's
 * view pager to the same index. The title change listener switches the text between a regular and
 * a bold style, each with its own colour but the same size. No indicator line is drawn, because
 * getIndicator returns null.
 */
package app.observers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.category.CategoryDetailActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CategoryPagerAdapter extends CommonNavigatorAdapter {
    /**
     * Raw list: each element is cast to CharSequence only when its title is bound, so a non-text
     * element fails with a ClassCastException at that point.
     */
    public final List titles;
    public final CategoryDetailActivity activity;

    public CategoryPagerAdapter(CategoryDetailActivity activity, List tabTitles) {
        this.activity = activity;
        this.titles = tabTitles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        // Inflated with a null parent, so the layout root's layout parameters are not applied; the
        // view then becomes pagerTitleView's content.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null);
        final TextView titleText = customLayout.findViewById(R.id.pager_title_view);
        titleText.setText((CharSequence) titles.get(index));
        pagerTitleView.setContentView(customLayout);
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is captured per title, so a title and its page share the same position.
                activity.binding.viewPager.setCurrentItem(index);
            }
        });
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void a(int index, int totalCount) {
                // Regular weight in a fixed colour; font_14 is set here and again in c, so the two
                // states differ only in weight and colour.
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_14));
                titleText.setTextColor(Color.parseColor("#282828"));
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void c(int index, int totalCount) {
                // Bold with a different fixed colour, at the same font_14 size as a.
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_14));
                titleText.setTextColor(Color.parseColor("#EF233D"));
            }

            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
