/*
 * Hosts the two collection tabs, videos and articles, in a horizontal ViewPager2 paired with a
 * MagicIndicator. All setup happens in initData: it binds the indicator to the pager, fills the
 * tab titles and installs a CommonNavigator. It then creates one CollectFragment and one
 * CollectArticleFragment in that order for BasePagerAdapter, so page 0 holds videos and page 1
 * holds articles, matching the title order.
 */
package com.telnevan.android.daily.dance.module.home.mine.collect;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.collect.CollectTabAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityMyCollectBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;
import com.telnevan.common.viewmodel.NoViewModel;

import utils.MagicIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的收藏-列表
 */
@Route(path = "/my/collect")
public class MyCollectActivity extends BaseActivity<NoViewModel, ActivityMyCollectBinding> implements View.OnClickListener {

    public static final int INITIAL_TAB = 0;
    /**
     * Tab labels indexed the same way as the fragment list, filled before the navigator adapter is
     * created.
     */
    public List<String> titles;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("我的收藏");
        binding.setClickListener(this);
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        titles = new ArrayList<>();
        titles.add("视频");
        titles.add("图文");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, CommonNavigator keeps each tab at its own width instead of
        // spreading tabs evenly across the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CollectTabAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);

        List<BaseFragment> fragments = new ArrayList<>();

        BaseFragment fragment = new CollectFragment();
        Bundle bundle = new Bundle();
        // Each page fragment gets an empty Bundle as its arguments.
        fragment.setArguments(bundle);
        fragments.add(fragment);

        BaseFragment articleFragment = new CollectArticleFragment();
        Bundle articleBundle = new Bundle();
        articleFragment.setArguments(articleBundle);
        fragments.add(articleFragment);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        // The order of the fragments list fixes the page order: index 0 is videos and index 1 is
        // articles.
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(basePagerAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
    }

}
