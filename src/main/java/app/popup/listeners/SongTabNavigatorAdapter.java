/*
 * Builds the tab strip for the song popup's pager: one title view per entry in titles, plus a line
 * indicator. Each title inflates a custom layout, shows its title text, jumps the pager to its
 * index on click, and restyles its own text through a title-change listener. The popup supplies
 * the pager to drive and the activity used for colours and dimensions.
 */
package app.popup.listeners;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 音乐列表页面标题适配器
 */
public class SongTabNavigatorAdapter extends CommonNavigatorAdapter {
    public final SelectDanceSongPopup popup;
    /**
     * Raw list; its size is the tab count and each entry is cast to CharSequence when shown, so
     * entries must be text.
     */
    public final List titles;

    /**
     * 音乐列表页面标题适配器构造函数
     *
     * @param popup  弹窗实例
     * @param titles 标题列表
     */
    public SongTabNavigatorAdapter(SelectDanceSongPopup popup, List titles) {
        this.popup = popup;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);

        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_select_song_page_title, null);
        final TextView titleText = customLayout.findViewById(R.id.pager_title_view);
        titleText.setText((CharSequence) titles.get(index));
        commonTitleView.setContentView(customLayout);
        commonTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured per title view, so each tab moves the pager to its own page;
                // false makes the switch without smooth scrolling.
                popup.binding.viewPager.setCurrentItem(index, false);
            }
        });

        // Each listener restyles only this tab's titleText: one method sets regular type with
        // color_7A7A7A, another bold with color_222222, and the two taking a float do nothing.
        commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
            @Override
            public void a(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(popup.activity, R.color.color_7A7A7A));
            }

            @Override
            public void c(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(popup.activity, R.color.color_222222));
            }

            @Override
            public void b(int index, int totalCount, float sharedPercent, boolean fromLeft) {
            }

            @Override
            public void d(int index, int totalCount, float sharedPercent, boolean fromLeft) {
            }
        });

        return commonTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // getDimension returns pixels, so the line width, height and corner radius follow the
        // screen density applied to the dimension resources.
        indicator.setLineWidth(popup.activity.getResources().getDimension(R.dimen.len_30dp));
        indicator.setLineHeight(popup.activity.getResources().getDimension(R.dimen.len_2dp));
        indicator.setRoundRadius(popup.activity.getResources().getDimension(R.dimen.len_2dp));
        return indicator;
    }
}
