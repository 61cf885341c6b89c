/*
 * Supplies the MagicIndicator navigator of the comment sheet with a title view per entry in
 * titles, plus one fixed-width underline. Each title view captures its own index and text view. A
 * click moves popup.viewPager to that index, and the navigator's select and deselect callbacks
 * restyle that one text view.
 */
package comment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentDetailPopup;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tab titles of the comment sheet (latest / hottest): one title per entry of titles, bold and dark
 * when selected, regular grey otherwise; a tap switches the sheet's pager to that tab.
 */
public class CommentTabNavigatorAdapter extends CommonNavigatorAdapter {

    public final CommentDetailPopup popup;
    /**
     * The list is held as given; getCount and getTitleView read it each time they are called.
     */
    public final List<String> titles;

    public CommentTabNavigatorAdapter(CommentDetailPopup popup, List<String> titles) {
        this.popup = popup;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated with a null parent, so the layout's root layout_* attributes are not applied;
        // setContentView then places it inside the title view.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_recipe_home_page_title, null);
        final TextView titleText = customLayout.findViewById(R.id.pager_title_view);
        titleText.setText(titles.get(index));
        titleView.setContentView(customLayout);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured index ties the tap to this tab. The selection styling follows
                // through the navigator's pager callbacks rather than being set here.
                popup.viewPager.setCurrentItem(index);
            }
        });
        // The colours are resolved through the popup's context on every change, not through the
        // context passed to getTitleView.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(popup.getContext(), R.color.color_222222));
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(popup.getContext(), R.color.color_A1A1A1));
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set below, 20dp, whatever the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(context.getResources().getDimension(R.dimen.len_20dp));
        indicator.setLineHeight(context.getResources().getDimension(R.dimen.len_2dp));
        // A radius equal to the 2dp line height rounds the ends of the line.
        indicator.setRoundRadius(context.getResources().getDimension(R.dimen.len_2dp));
        return indicator;
    }
}
