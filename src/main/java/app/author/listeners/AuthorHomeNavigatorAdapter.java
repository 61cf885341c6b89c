/*
 * Supplies the tab strip for the author home screen from the activity's tabTitles list. One method
 * reports the title count, another builds each title view from an inflated layout and wires it to
 * the view pager, and the third builds a single underline indicator. The title-change listener
 * switches each title between grey normal text and dark bold text, both at the font_16 size.
 */
package app.author.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;
import com.telnevan.android.daily.databinding.ActivityAuthorHomeBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class AuthorHomeNavigatorAdapter extends jg.a_2 {
    public final AuthorHomeActivity activity;

    @Override
    public int a() {
        // The tab count comes from tabTitles, so that list must be filled before the navigator is
        // attached.
        return activity.tabTitles.size();
    }

    @Override
    public jg.d_2 c(final Context context, final int i) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated without a parent, so each title gets its own view; the TextView found below is
        // captured by the listeners for restyling.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_author_home_tab_title, null, false);
        final TextView textView = inflate.findViewById(R.id.pager_symptom_title_view);
        textView.setText(activity.tabTitles.get(i));
        commonPagerTitleView.setContentView(inflate);
        // Captures the index i so a tap jumps the pager straight to that tab.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityAuthorHomeBinding) activity.binding).viewPager.setCurrentItem(i);
            }
        });
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
            @Override
            public void a(int index, int totalCount) {
                textView.setTextColor(Color.parseColor("#666666"));
                // Uses raw pixels because getDimensionPixelSize already converts the dimension to
                // px, so the size is not scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void b(int index, int totalCount, float f, boolean z) {
            }

            @Override
            public void c(int index, int totalCount) {
                textView.setTextColor(Color.parseColor("#222222"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void d(int index, int totalCount, float f, boolean z) {
            }
        });
        return commonPagerTitleView;
    }

    public AuthorHomeNavigatorAdapter(AuthorHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public jg.c_2 b(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // Line geometry comes from the len_50dp, len_3dp and len_2dp dimensions, converted to
        // pixels by getDimension.
        linePagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_50dp));
        linePagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        linePagerIndicator.setYOffset(0.0f);
        // Boxed into an Integer because setColors takes a varargs list of colours.
        linePagerIndicator.setColors(Integer.valueOf(ContextCompat.getColor(activity, R.color.color_222222)));
        return linePagerIndicator;
    }
}
