/*
 * Builds a two-tab screen of ticket records. It has a header placed below the status bar, a tab
 * indicator driven by a navigator, and a ViewPager2 holding two record fragments that differ only
 * in their "type" argument. All setup happens in initData, and initView is empty. The first tab
 * gets type "1" and the second type "2", in the same order as the two tab titles. The record
 * fragment and its adapter use that type to load the entries and to choose their sign.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import com.telnevan.common.base.BaseFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;
import com.telnevan.android.daily.databinding.ActivityTicketRecordBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.ticket.TicketRecordPagerAdapter;

import utils.StatusBarUtils;
import utils.MagicIndicatorBinder;

/**
 * Registered under the "/ticket/record" route so it can be opened by path through ARouter.
 */
@Route(path = "/ticket/record")
public class TicketRecordActivity extends BaseActivity<TaskCenterModel, ActivityTicketRecordBinding> implements View.OnClickListener {

    public CommonNavigator navigator;
    public static final int DEFAULT_INDEX = 0;
    public List<String> tabTitles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.imageFilterView.getLayoutParams();
        float statusBarH = StatusBarUtils.getStatusBarHeight(this);
        // Pushes the header below the status bar: the top margin is the 10dp dimension plus the
        // status bar height, truncated to int, e.g. 30.0px + 72.5px gives 102.
        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.len_10dp) + statusBarH);
        binding.imageFilterView.setLayoutParams(layoutParams);
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        // Tab titles in display order; index 0 pairs with the type "1" fragment and index 1 with
        // the type "2" fragment added below.
        tabTitles = new ArrayList<>();
        tabTitles.add("获得");
        tabTitles.add("使用");

        navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TicketRecordPagerAdapter(this));
        binding.magicIndicator.setNavigator(navigator);

        List<BaseFragment> list_fragment = new ArrayList<>();
        BaseFragment collectFragment = new TicketRecordFragment();
        Bundle collectBundle = new Bundle();
        collectBundle.putString("type", "1");
        collectFragment.setArguments(collectBundle);
        list_fragment.add(collectFragment);
        BaseFragment useFragment = new TicketRecordFragment();
        Bundle useBundle = new Bundle();
        useBundle.putString("type", "2");
        useFragment.setArguments(useBundle);
        list_fragment.add(useFragment);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(this, list_fragment);
        binding.viewPager.setAdapter(basePagerAdapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
