/*
 * Shows one fragment per tab inside a TabContainer's fragment area, hiding the other fragments
 * rather than removing them. The tabs list pairs each position with a fragment, a title used as
 * the fragment tag, and a TabItem with a remind dot. It must line up with the container's tab
 * views. showTab finds or adds the fragment, hides the rest, commits, then updates the container's
 * selection and clears that tab's remind dot.
 */
package com.telnevan.android.daily.dance.widget.home_tab.tab_container;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.EventRelay;
import app.tabs.FragmentTab;
import hometab.TabItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Tab切换器
 */

public class TabFragmentSwitcher {

    public FragmentActivity activity;
    public TabContainer tabContainer;
    public List<FragmentTab> tabs;

    public TabContainer.ItemClickListener clickListener;// Tab点击事件监听器

    public TabFragmentSwitcher(FragmentActivity activity, TabContainer tabContainer) {
        this.activity = activity;
        this.tabContainer = tabContainer;
        this.tabContainer.setItemClickListener(new EventRelay(this));
        this.tabs = new ArrayList<FragmentTab>();
    }

    public void showTab(int tabPos, Bundle bundle) {
        if (tabContainer.getSize() == 0)
            return;

        // 确保参数有效
        if (tabPos < 0 || tabPos >= tabContainer.getSize())
            tabPos = 0;

        //管理fragment，避免fragment重叠
        FragmentManager fm = activity.getSupportFragmentManager();

        // Titles double as fragment tags, so tabs need distinct titles. A fragment found by its
        // tag is one the manager already holds, for example after the activity was recreated.
        String fragmentTag = getTabTag(tabPos);
        Fragment tabFragment = fm.findFragmentByTag(fragmentTag);
        boolean tabAdded = true;
        if (tabFragment == null) {
            // The position was checked against the container size, but the tabs list may be
            // shorter, so it is checked again here.
            if (tabPos >= 0 && tabPos < tabs.size()) {
                tabFragment = tabs.get(tabPos).fragment;
            }
            tabAdded = false;
        }
        if (tabFragment == null)
            return;

        // 切换 Tab
        FragmentTransaction trans = fm.beginTransaction();

        // 隐藏其它 Tab
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment != tabFragment) {
                    trans.hide(fragment);
                }
            }
        }

        if (bundle != null) {
            Object indexObj = null;
            try {
                // This reads Fragment's private mIndex field by reflection. If the field is
                // missing or unreadable, indexObj stays null and mIndex becomes -1, so the
                // arguments are still merged.
                Field indexField = Fragment.class.getDeclaredField("mIndex");
                indexField.setAccessible(true);
                indexObj = indexField.get(tabFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int mIndex = (indexObj == null) ? -1 : (Integer) indexObj;
            if (mIndex < 0) {
                if (tabFragment.getArguments() != null) {
                    // The existing arguments are copied and then the new bundle is put in, so keys
                    // in the new bundle override old ones.
                    Bundle args = new Bundle(tabFragment.getArguments());
                    args.putAll(bundle);
                    tabFragment.setArguments(args);
                } else {
                    tabFragment.setArguments(bundle);
                }
            }
        }

        if (!tabAdded && !tabFragment.isAdded()) {
            trans.add(tabContainer.getFragmentContainerId(), tabFragment, getTabTag(tabPos));
        } else {
            trans.show(tabFragment);
        }

        // This allows the commit even after the activity has saved its state, at the cost that the
        // change can be lost when the activity is restored.
        trans.commitAllowingStateLoss();


        tabContainer.setSelectedItem(tabPos);

        if (getTabHolder(tabPos) != null) {
            getTabHolder(tabPos).setRemindDotVisible(false);
        }
    }

    // 获取按钮的标签视图
    public TabItem getTabHolder(int tabPos) {
        if (tabPos >= 0 && tabPos < tabs.size())
            return tabs.get(tabPos).tag;
        return null;
    }

    // 获取按钮标签（即Tab标题）
    public String getTabTag(int tabPos) {
        if (tabPos >= 0 && tabPos < tabs.size())
            return tabs.get(tabPos).title;
        return "";
    }

}
