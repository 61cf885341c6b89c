/*
 * Shows two ticket-ranking tabs (weekly and overall) in a ViewPager2 with a MagicIndicator tab
 * bar. initData places the header below the status bar, binds the indicator to the pager and
 * builds two TicketRankFragment pages that differ only in their "type" argument. Both pages get
 * the autowired videoId, and only the weekly page gets a callback into this activity.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import com.telnevan.common.base.BaseFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityTicketRankBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BasePagerAdapter;
import com.telnevan.common.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.ticket.TicketRankPagerAdapter;

import utils.MagicIndicatorBinder;
import utils.StatusBarUtils;

@Route(path = "/ticket/rank")
public class TicketRankActivity extends BaseActivity<NoViewModel, ActivityTicketRankBinding> implements View.OnClickListener {

    /**
     * Tab navigator for the indicator, in adjust mode so the tabs share the bar's width.
     */
    public CommonNavigator navigator;
    @Autowired
    public String videoId;
    /**
     * Tab titles in page order: the weekly tab comes first, then the overall tab, matching the
     * fragment list.
     */
    public List<String> titles;
    public final static int DEFAULT_INDEX = 0;

    @Override
    public void initData() {
        setActionBarVisible(false);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.topImage.getLayoutParams();
        // Offsets the top image by the status bar height plus 10dp, because the action bar is
        // hidden.
        marginLayoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.topImage.setLayoutParams(marginLayoutParams);
        binding.setClickListener(this);
        // Keeps the indicator and the pager in step when the user swipes or taps a tab.
        MagicIndicatorBinder.bind(binding.tabIndicator, binding.viewPager);
        titles = new ArrayList<>();
        titles.add("周榜");
        titles.add("总榜");
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TicketRankPagerAdapter(this));
        binding.tabIndicator.setNavigator(navigator);
        List<BaseFragment> fragments = new ArrayList<>();
        TicketRankFragment weekFragment = new TicketRankFragment();
        Bundle weekArgs = new Bundle();
        // Type "1" goes with the first (weekly) tab and type "2" below with the second (overall)
        // tab.
        weekArgs.putString("type", "1");
        weekArgs.putString("videoId", videoId);
        weekFragment.setArguments(weekArgs);
        // Only the weekly fragment gets this callback; the overall fragment's callback is not set
        // here.
        weekFragment.callback = new TicketRankActivityCallback(TicketRankActivity.this);
        fragments.add(weekFragment);
        TicketRankFragment totalFragment = new TicketRankFragment();
        Bundle totalArgs = new Bundle();
        totalArgs.putString("type", "2");
        totalArgs.putString("videoId", videoId);
        totalFragment.setArguments(totalArgs);
        fragments.add(totalFragment);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Lets the pager save and restore its state, such as the current page, across
        // configuration changes.
        binding.viewPager.setSaveEnabled(true);
        // The adapter gets the fragments in the same order as titles, so tab i shows fragment i.
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(basePagerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_rank;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
