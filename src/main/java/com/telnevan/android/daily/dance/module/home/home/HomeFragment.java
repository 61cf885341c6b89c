/*
 * Builds the home screen: a header with search and download shortcuts, a horizontal category
 * strip, and a ViewPager2 of three HomeBottomFragment feeds with orders 0, 1 and 2, linked to a
 * MagicIndicator tab bar. initView wires these together and observes categoryList through a
 * DispatchingObserver. initData requests the categories, and HomeCategoryConsumer passes the
 * results to the view model. A FinishRefreshEvent received over EventBus finishes the
 * pull-to-refresh.
 */
package com.telnevan.android.daily.dance.module.home.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.workaround.b;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import navigation.NavigationCallback;
import network.RetrofitClient;
import app.network.api.DanceApiService;
import app.observers.DispatchingObserver;
import utils.MagicIndicatorBinder;
import utils.StatusBarUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.event.FinishRefreshEvent;
import com.telnevan.android.daily.dance.module.home.home.adapter.CategoryTopAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeCategoryConsumer;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeCategoryErrorConsumer;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeModel;
import com.telnevan.android.daily.databinding.FragmentHomeBinding;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;

import home.HomeAppBarOffsetListener;
import home.HomeCategoryClickListener;
import home.HomeIndicatorAdapter;
import home.HomeScrollListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

public class HomeFragment extends BaseFragment<HomeModel, FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Replaced in initView; index i is both page i of the pager and tab i of the indicator.
     */
    public List<BaseFragment> fragmentList = new ArrayList<>();
    public static final int DEFAULT_TAB_POSITION = 0;
    public CategoryTopAdapter categoryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Enabled so that the @Subscribe method finishRefresh can receive FinishRefreshEvent.
        setEventBusEnabled(true);
        binding.setClickListener(this);
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clContainer.getLayoutParams();
        // Pushes the header below the status bar by the status bar height plus 10dp. For example,
        // a 72px bar on a 3x screen plus 30px gives 102px; the int cast truncates the float sum.
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(getActivity()) + getResources().getDimension(R.dimen.len_10dp));
        binding.clContainer.setLayoutParams(layoutParams);
        binding.smartRefreshLayout.O = true;
        binding.smartRefreshLayout.r(false);
        binding.smartRefreshLayout.f0 = false;
        binding.smartRefreshLayout.t0 = new b(this);
        binding.appBarLayout.addOnOffsetChangedListener(new HomeAppBarOffsetListener(this));

        fragmentList = new ArrayList<>();
        // Each argument is the sort order that page sends to the video-list API; the tab titles
        // below match these pages by index.
        fragmentList.add(HomeBottomFragment.newInstance(0));
        fragmentList.add(HomeBottomFragment.newInstance(1));
        fragmentList.add(HomeBottomFragment.newInstance(2));
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        BasePagerAdapter adapter = new BasePagerAdapter(getActivity(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        // Keeps one page alive on each side of the current one, so a neighbouring feed is already
        // built before a swipe.
        binding.viewPager.setOffscreenPageLimit(1);

        List<String> tabTitle = new ArrayList<>();
        tabTitle.add("推荐");
        tabTitle.add("最新");
        tabTitle.add("最热");
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // With adjust mode off, tabs keep their own widths and can scroll instead of being
        // stretched to share the bar width.
        navigator.setAdjustMode(false);
        HomeIndicatorAdapter navigatorAdapter = new HomeIndicatorAdapter(this, tabTitle);
        navigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(navigator);

        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        categoryAdapter = new CategoryTopAdapter(new ArrayList<>());
        binding.rvCategory.setAdapter(categoryAdapter);
        // Clicks on child views inside category items, not clicks on the whole item, go to
        // HomeCategoryClickListener.
        categoryAdapter.setOnItemChildClickListener(new HomeCategoryClickListener(this));
        binding.rvCategory.addOnScrollListener(new HomeScrollListener(this));
        viewModel.categoryList.observe(this, new DispatchingObserver(this));
    }

    @Override
    public void initData() {
        // Requests categories with argument 1 on the IO scheduler and delivers results on the main
        // thread to the consumer pair; the subscription is registered through addDisposable.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getCategories(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeCategoryConsumer(viewModel), new HomeCategoryErrorConsumer(viewModel)));
    }

    /**
     * 点击分类
     *
     * @param item 点击的分类
     */
    public static void navigateToCategory(HomeFragment fragment, CategoryEntity.Category item) {
        // Chooses a route by category type. Type 3 opens the dance subject page with title and id,
        // type 4 opens the team home with pos 1, and type 999 opens the full category list. Any
        // other type opens the home subject page, carrying the whole category as a serializable
        // extra.
        Postcard route;
        if (item.getType() == 3) {
            route = Router.getInstance().build("/subject/dance")
                    .withString("title", item.getName())
                    .withString("id", item.getId());
        } else if (item.getType() == 4) {
            route = Router.getInstance().build("/team/home")
                    .withInt("pos", 1);
        } else if (item.getType() == 999) {
            route = Router.getInstance().build("/dance/category");
        } else {
            route = Router.getInstance().build("/home/subject")
                    .withSerializable("cate_info", item);
        }

        // Each branch only builds the route and navigation happens here, so every type ends in
        // exactly one navigation call.
        route.navigation();
    }

    @Override
    public void onClick(View view) {
        // The music and download lists navigate with the activity and a NavigationCallback, search
        // uses the plain call, and other ids are ignored.
        int vid = view.getId();
        if (vid == R.id.cl_search) {
            Router.getInstance().build("/pre/search").navigation();
        } else if (vid == R.id.tv_music) {
            Router.getInstance().build("/download/audio/list").navigation(getActivity(), new NavigationCallback());
        } else if (vid == R.id.tv_download) {
            Router.getInstance().build("/download/video/list").navigation(getActivity(), new NavigationCallback());
        }
    }

    /**
     * MAIN mode delivers the event on the main thread even when it is posted from a background
     * thread, as calls on the refresh layout require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishRefresh(FinishRefreshEvent event) {
        binding.smartRefreshLayout.j();
    }
}
