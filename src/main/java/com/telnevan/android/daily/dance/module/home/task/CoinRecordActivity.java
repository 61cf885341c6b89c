/*
 * Shows the coin record screen reached through the /coin/record route: a header with the current
 * and total coin strings, and a two-tab pager. initData binds the tab indicator to the ViewPager2
 * and builds a CommonNavigator with two titles. It gives the pager two CoinRecordFragment
 * instances whose type argument is "1" for the first tab and "2" for the second.
 */
package com.telnevan.android.daily.dance.module.home.task;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.telnevan.common.base.BaseFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.task.callbacks.CoinRecordPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;
import com.telnevan.android.daily.databinding.ActivityCoinRecordBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BasePagerAdapter;

import utils.MagicIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/coin/record")
public class CoinRecordActivity extends BaseActivity<TaskCenterModel, ActivityCoinRecordBinding> implements View.OnClickListener {

    /**
     * Public so the generated injector can assign it directly; it is filled from the total_coin
     * extra, which TaskCenterActivity sets when it opens this route.
     */
    @Autowired
    public String totalCoin;

    @Autowired
    public String curCoin;

    public CommonNavigator navigator;

    public List<String> tabTitles;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin_record;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("金币明细");
        binding.firstText.setText(curCoin);
        binding.secondText.setText(totalCoin);
        binding.setClickListener(this);

        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        // Title order must match the fragment order below: index 0 is the tab whose records have
        // type "1", index 1 the tab with type "2".
        tabTitles = new ArrayList<>();
        tabTitles.add("获得");
        tabTitles.add("使用");

        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);//使每个tab均分
        CoinRecordPagerAdapter adapter = new CoinRecordPagerAdapter(this);
        navigator.setAdapter(adapter);//设置适配器

        binding.magicIndicator.setNavigator(navigator);

        // Each fragment reads its type from the arguments bundle in initView, so the argument must
        // be set before the pager creates the fragment's view.
        List<BaseFragment> fragmentList = new ArrayList<>();
        CoinRecordFragment earnFragment = new CoinRecordFragment();
        Bundle earnBundle = new Bundle();
        earnBundle.putString("type", "1");
        earnFragment.setArguments(earnBundle);
        fragmentList.add(earnFragment);
        CoinRecordFragment spendFragment = new CoinRecordFragment();
        Bundle spendBundle = new Bundle();
        spendBundle.putString("type", "2");
        spendFragment.setArguments(spendBundle);
        fragmentList.add(spendFragment);

        binding.viewPager.setOrientation( ViewPager2.ORIENTATION_HORIZONTAL);
        // Lets ViewPager2 save and restore its state, such as the selected page, across
        // configuration changes.
        binding.viewPager.setSaveEnabled(true);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(this, fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
