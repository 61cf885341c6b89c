/*
 * Bottom navigation bar that inflates its own layout holding a tab row and a fragment area, and
 * serves as a TabContainer for a switcher. Tabs are added as views that share the row width
 * equally. A tap asks the item click listener, and only when it returns true are all tabs restyled
 * so the tapped one is bold, colored and selected. An optional festive hex color, set beforehand,
 * replaces the normal selected text color.
 */
package com.telnevan.android.daily.dance.widget.home_tab.tab_container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

import viewutil.ViewFinder;

/**
 * 底部导航栏
 */

public class BottomTabContainerView extends LinearLayout implements TabContainer {

    public LinearLayout tabContainer;
    public FrameLayout fragmentContainer;
    public String festiveColor;
    public ItemClickListener itemClickListener;

    public BottomTabContainerView(Context context) {
        this(context, null);
    }

    public BottomTabContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This runs in every constructor through the this(...) chain, so tabContainer and
        // fragmentContainer are set before any TabContainer method is used.
        setContentView(R.layout.layout_tab_bottom_tab_container_view);
    }

    @Override
    public int getFragmentContainerId() {
        return fragmentContainer.getId();
    }

    @Override
    public int getSize() {
        return tabContainer.getChildCount();
    }

    @Override
    public void removeAllTabs() {
        tabContainer.removeAllViews();
    }

    @Override
    public void addTab(View tabView) {
        // Width 0 with weight 1 splits the row equally: with 4 tabs on a 1080 px row, each tab
        // gets 270 px.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        tabContainer.addView(tabView, layoutParams);

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is looked up with indexOfChild at tap time, so it matches the
                    // tab's current place in the row.
                    boolean result = itemClickListener.onItemClick(tabContainer.indexOfChild(v), v);
                    if (result) {
                        setSelectedItem(tabContainer.indexOfChild(v));
                    }
                }
            }
        });
    }

    public void setTabBarBg(int bgResId) {
        tabContainer.setBackgroundResource(bgResId);
    }

    @Override
    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void setSelectedItem(int position) {
        TextView tabTextView;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View tabView = tabContainer.getChildAt(i);
            // Each tab view is expected to contain a TextView with id tab_text, and the selected
            // tab's text is made bold.
            tabTextView = (TextView) ViewFinder.from(tabView).find(R.id.tab_text);
            if (position == i) {
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                //设置节日样式
                if (TextUtils.isEmpty(festiveColor)) {
                    tabTextView.setTextColor(getContext().getResources().getColor(R.color.color_tab_text_select));
                } else {
                    try {
                        // festiveColor is hex without the leading '#', so "FF5722" becomes
                        // "#FF5722". A string that parseColor rejects falls back to the normal
                        // selected color.
                        tabTextView.setTextColor(Color.parseColor("#" + festiveColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                        tabTextView.setTextColor(getContext().getResources().getColor(R.color.color_tab_text_select));
                    }
                }
            } else {
                tabTextView.setTypeface(Typeface.DEFAULT);
                tabTextView.setTextColor(getContext().getResources().getColor(R.color.color_tab_text_normal));
            }

            if (tabView != null) {
                // The selected tab is disabled, so tapping it again does not reach the click
                // listener. Every other tab is enabled and unselected.
                tabView.setEnabled(position != i);
                tabView.setSelected(position == i);
            }
        }
    }

    public void setContentView(@LayoutRes int layoutResID) {
        LayoutInflater.from(getContext()).inflate(layoutResID, this, true);
        fragmentContainer = (FrameLayout) findViewById(R.id.tab_fragment_container);
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
    }

    /**
     * This only stores the color, which takes effect at the next setSelectedItem call.
     */
    public void setFestive(String themeColor) {
        this.festiveColor = themeColor;
    }
}
