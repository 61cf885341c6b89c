/*
 * Shows one category's videos under two tabs. The id and title are filled in from the route
 * extras. initData places the filter icon below the status bar and configures the refresh layout.
 * It then builds two CategoryDetailFragment pages that share the category id and differ only by
 * order, and binds them to the ViewPager2 and the tab indicator. Because the event bus is enabled
 * in initData, a FinishRefreshEvent posted elsewhere ends the refresh animation on the main
 * thread.
 */
package com.telnevan.android.daily.dance.module.home.category;

import app.observers.CategoryPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.util.CallbackDispatcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.FinishRefreshEvent;
import com.telnevan.android.daily.dance.module.test.vm.TestViewModel;
import com.telnevan.android.daily.databinding.ActivityCategoryDetailBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import utils.StatusBarUtils;
import utils.MagicIndicatorBinder;

@Route(path = "/category/detail")
public class CategoryDetailActivity extends BaseActivity<TestViewModel, ActivityCategoryDetailBinding> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Filled by CategoryDetailActivity$$ARouter$$Autowired from the "id" extra, then handed to
     * both fragments as their "id" argument.
     */
    @Autowired
    public String id;
    /**
     * Filled from the "title" extra and shown in the header text.
     */
    @Autowired
    public String title;

    /**
     * Backs the pager adapter. It is reassigned in initData, so each call starts from exactly the
     * two tab fragments.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);

        // Top margin = len_10dp + status bar height. For example 30px + 72px = 102px, and the int
        // cast drops any fraction. This keeps the icon clear of the status bar once the action bar
        // is hidden.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imageFilter.getLayoutParams();
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        params.topMargin = (int) (getResources().getDimension(R.dimen.len_10dp) + statusBarHeight);
        binding.imageFilter.setLayoutParams(params);

        binding.titleText.setText(title);

        // Links the indicator to the pager so the highlighted tab follows the visible page.
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        binding.smartRefreshLayout.O = true;
        binding.smartRefreshLayout.r(false);
        binding.smartRefreshLayout.f0 = false;
        binding.smartRefreshLayout.t0 = new CallbackDispatcher(this);

        // order "1" backs the latest tab, "2" the hottest tab
        fragments = new ArrayList<>();
        CategoryDetailFragment latestFragment = new CategoryDetailFragment();
        Bundle latestArgs = new Bundle();
        latestArgs.putString("order", "1");
        latestArgs.putString("id", id);
        latestFragment.setArguments(latestArgs);
        fragments.add(latestFragment);
        CategoryDetailFragment hottestFragment = new CategoryDetailFragment();
        Bundle hottestArgs = new Bundle();
        hottestArgs.putString("order", "2");
        hottestArgs.putString("id", id);
        hottestFragment.setArguments(hottestArgs);
        fragments.add(hottestFragment);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        // Adapter order must match the titles list below: index 0 is the latest tab, index 1 the
        // hottest.
        BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both fragments stay
        // created while swiping.
        binding.viewPager.setOffscreenPageLimit(1);

        // Titles must stay in the same order and count as fragments, or tabs and pages will not
        // line up.
        List<String> titles = new ArrayList<>();
        titles.add("最新");
        titles.add("最热");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CategoryPagerAdapter(this, titles));
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Receives events only because initData enabled the event bus. MAIN mode is needed because the
     * call touches the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishRefresh(FinishRefreshEvent event) {
        binding.smartRefreshLayout.j();
    }

    @Override
    public void onClick(View v) {
        // This local id shadows the id field and holds the clicked view's id, not the category.
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
            return;
        }
    }
}
