/*
 * Contract between a tab bar view and TabFragmentSwitcher: it holds tab views by position, marks
 * one as selected, exposes the fragment area's id and reports taps.
 */
package com.telnevan.android.daily.dance.widget.home_tab.tab_container;

import android.view.View;

/**
 * TabContainer
 */

public interface TabContainer {
    int getFragmentContainerId();// Tab容器ID

    int getSize();// Tab数量

    void addTab(View tabView);

    void removeAllTabs();

    void setSelectedItem(int position);

    void setItemClickListener(ItemClickListener listener);

    interface ItemClickListener {
        boolean onItemClick(int position, View view);
    }
}
