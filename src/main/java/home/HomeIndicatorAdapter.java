/*
 * Builds the titles and underline for the home page's pager indicator from a list of title
 * strings, one title per entry. Each title inflates a custom layout, moves the fragment's view
 * pager to its own index on click, and switches between two text styles through a title-change
 * listener. The indicator is a rounded gradient line sized from dimension resources.
 */
package home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.dance.widget.MyLinePagerIndicator;
import com.telnevan.android.daily.databinding.FragmentHomeBinding;

import java.util.List;

import jg.IPagerIndicator;
import jg.IPagerTitleView;
import jg.a_2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeIndicatorAdapter extends a_2 {

    public final HomeFragment fragment;
    public final List titles;

    public HomeIndicatorAdapter(HomeFragment fragment, List list) {
        this.fragment = fragment;
        this.titles = list;
    }

    /**
     * Reports one title per list entry.
     */
    @Override
    public int a() {
        return titles.size();
    }

    @Override
    public IPagerTitleView c(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated with no parent, so the layout's root layout attributes are not applied.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null);
        TextView titleTextView = customLayout.findViewById(R.id.pager_title_view);
        // Entries are cast to CharSequence, so the list must hold CharSequence values or this
        // throws ClassCastException.
        titleTextView.setText((CharSequence) titles.get(index));
        commonPagerTitleView.setContentView(customLayout);
        // index is the position this title was built for, so clicking a title selects the matching
        // page.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentHomeBinding) fragment.binding).viewPager.setCurrentItem(index);
            }
        });
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {

            // Only a and c restyle the text: a applies regular weight, font_17 and color_666666,
            // while c applies bold, font_21 and color_040809; b and d leave it unchanged.
            @Override
            public void a(int index, int totalCount) {
                titleTextView.setTypeface(Typeface.DEFAULT);
                // getDimension returns pixels, hence COMPLEX_UNIT_PX.
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.font_17));
                titleTextView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color_666666));
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void c(int index, int totalCount) {
                titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.font_21));
                titleTextView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color_040809));
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator b(Context context) {
        MyLinePagerIndicator linePagerIndicator = new MyLinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineWidth(fragment.getResources().getDimension(R.dimen.len_41dp));
        linePagerIndicator.setLineHeight(fragment.getResources().getDimension(R.dimen.len_5dp));
        linePagerIndicator.setRoundRadius(fragment.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setYOffset(fragment.getResources().getDimension(R.dimen.len_4dp));
        // The same three colors go through setColors and into gradientColors, and
        // gradientPositions 0, 0.5 and 1 give one stop to each color.
        linePagerIndicator.setColors(0xFF9A31CB, 0xFFDD399C,0xFFEAAA3E);
        linePagerIndicator.gradientColors = new int[]{0xFF9A31CB, 0xFFDD399C, 0xFFEAAA3E};
        linePagerIndicator.gradientPositions = new float[]{0,0.5f,1};
        return linePagerIndicator;
    }
}
