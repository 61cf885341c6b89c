/*
 * Top tab bar whose tabs take their natural width and are widened so that up to four tabs fill the
 * screen width. It implements TabContainer like the bottom bar. Taps go to the item click listener
 * and select the tab only when it returns true. Selection only flips each tab's enabled and
 * selected state, leaving its look to the tab views themselves.
 */
package com.telnevan.android.daily.dance.widget.home_tab.tab_container;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

/**
 * 顶部导航栏（可左右滑动）
 */
public class TopScrollTabContainerView extends LinearLayout implements TabContainer {

    public LinearLayout tabContainer;
    public FrameLayout fragmentContainer;
    public ItemClickListener itemClickListener;

    public TopScrollTabContainerView(Context context) {
        this(context, null);
    }

    public TopScrollTabContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopScrollTabContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setContentView(R.layout.layout_tab_top_scroll_tab_container_view);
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
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabContainer.addView(tabView, layoutParams);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    boolean result = itemClickListener.onItemClick(tabContainer.indexOfChild(v), v);
                    if (result) {
                        setSelectedItem(tabContainer.indexOfChild(v));
                    }
                }
            }
        });

        //设置布局间距、最小宽度
        Resources r = getContext().getResources();
        // This converts 20 dp to pixels, rounded to the nearest pixel: at density 3.0, 20 × 3 +
        // 0.5 = 60.5 gives 60 px on each side.
        int padding = (int) (20 * r.getDisplayMetrics().density + 0.5f);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Every tab is updated on each add because the minimum width depends on the tab count. On
        // a 1080 px screen, 2 tabs get 540 px each, while 6 tabs get 270 px each, the same width
        // as with 4.
        for (int i = 0; i < getSize(); i++) {
            tabContainer.getChildAt(i).setMinimumWidth(screenWidth / Math.min(4, getSize()));
            tabContainer.getChildAt(i).setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void setSelectedItem(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View tabView = tabContainer.getChildAt(i);

            if (tabView != null) {
                // Disabling the selected tab keeps a repeat tap from reaching the click listener.
                tabView.setEnabled(position != i);
                tabView.setSelected(position == i);
            }
        }
    }

    public void setContentView(@LayoutRes int layoutResID) {
        // This is called from every constructor, and both containers must be found here before
        // tabs are added.
        LayoutInflater.from(getContext()).inflate(layoutResID, this, true);
        fragmentContainer = (FrameLayout) findViewById(R.id.tab_fragment_container);
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
    }

}
