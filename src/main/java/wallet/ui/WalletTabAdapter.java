/*
 * Builds the tab strip for the wallet screen's pager from activity.tabTitles. getCount gives the
 * number of titles, and getTitleView makes one clickable title per index that switches the pager
 * to that page. getIndicator draws a single rounded line. Title colors are set only through the
 * title-change listener callbacks.
 */
package wallet.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;
import com.telnevan.android.daily.databinding.ActivityWalletHomeBinding;
import com.telnevan.common.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WalletTabAdapter extends CommonNavigatorAdapter {
    public final WalletHomeActivity activity;

    public WalletTabAdapter(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // Width, height and corner radius come from dimension resources returned in pixels, so
        // they scale with screen density; the line sits at zero y offset and uses a single color.
        linePagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_24dp));
        linePagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        linePagerIndicator.setYOffset(0);
        linePagerIndicator.setColors(ContextCompat.getColor(activity, R.color.color_222222));

        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // A fresh layout is inflated for each title with no parent, so each tab owns its own view;
        // index must be below getCount, or tabTitles.get throws.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_author_home_tab_title, null, false);

        final TextView titleTextView = inflate.findViewById(R.id.pager_symptom_title_view);

        titleTextView.setText(activity.tabTitles.get(index));

        commonPagerTitleView.setContentView(inflate);
        // index is captured per title, so clicking the third title (index 2) moves the view pager
        // to page 2; the binding is reached through BaseActivity and cast to the wallet binding
        // type.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = activity;
                ((ActivityWalletHomeBinding) baseActivity.binding).viewPager.setCurrentItem(index);
            }
        });
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index, int totalCount) {
                // a shows grey #999999 text, while c below shows dark #222222 text. Both set the
                // same font size resource and the bold style, so only the color differs between
                // them, and b and d leave the view unchanged.
                titleTextView.setTextColor(Color.parseColor("#999999"));
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                titleTextView.setTypeface(Typeface.defaultFromStyle(1));
            }

            @Override
            public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void c(int index, int totalCount) {
                titleTextView.setTextColor(Color.parseColor("#222222"));
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                titleTextView.setTypeface(Typeface.defaultFromStyle(1));
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }
        });
        return commonPagerTitleView;
    }

    @Override
    public int getCount() {
        return activity.tabTitles.size();
    }
}
