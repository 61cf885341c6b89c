/*
 * Shows the dance circle feed as a two-column staggered grid with a search box and a row of three
 * tabs, loading pages of circle posts from the API. The page, categoryId and searchKeyword fields
 * are the request state read by loadCircles: load-more advances page, the enter key resets it to
 * the first page with the typed keyword, and initData fetches the first page. Responses go to
 * CycleListConsumer and CycleListErrorConsumer along with the view model, whose cycleList is
 * observed through ScreenDataObserver. Item taps open a video or article detail page, and taps on
 * a nickname or avatar open the author's home page.
 */
package com.telnevan.android.daily.dance.module.home.circle.category;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.EventRelay;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.circle.category.adapter.CircleHomeListAdapter;
import com.telnevan.android.daily.dance.module.home.circle.category.vm.CycleListErrorConsumer;
import com.telnevan.android.daily.dance.module.home.circle.category.vm.CycleListConsumer;
import com.telnevan.android.daily.dance.module.home.circle.category.vm.CircleViewModel;
import com.telnevan.android.daily.databinding.FragmentHomeCircleBinding;
import com.telnevan.common.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.api.DanceApiService;

import app.observer.ScreenDataObserver;
import app.observer.TabNavigatorAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import network.RetrofitClient;

import utils.StatusBarUtils;

/**
 * 舞圈
 */
public class CircleHomeFragment extends BaseFragment<CircleViewModel, FragmentHomeCircleBinding> implements View.OnClickListener {

    /**
     * Page numbering starts at 0; the initial load and every new search use this value, and
     * load-more counts upward from it.
     */
    public static final int FIRST_PAGE = 0;//分页的起始页
    public int page = FIRST_PAGE;//当前页数
    public CircleHomeListAdapter listAdapter;
    public View headerView;

    /**
     * Sent unchanged with every request; nothing in this class assigns it.
     */
    public String categoryId = "0";//分类的ID
    public String searchKeyword = "";//搜索关键字

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);

        //顶部边距加上状态栏高度
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.editText.getLayoutParams();
        // The search box sits the len_4dp dimension below the status bar; both heights are in
        // pixels and the sum is truncated to int.
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(getActivity()) + getResources().getDimension(R.dimen.len_4dp));
        binding.editText.setLayoutParams(layoutParams);
        binding.rvData.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listAdapter = new CircleHomeListAdapter(new ArrayList<>());
        binding.rvData.setAdapter(listAdapter);

        //配置刷新布局
        SmartRefreshLayout refreshLayout = binding.smartRefreshLayout;
        refreshLayout.O = true;
        refreshLayout.r(false);
        refreshLayout.f0 = false;
        refreshLayout.t0 = new EventRelay(this);

        /**
         * 设置点击事件
         */
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Type 1 posts carry their id in getVideo_list and open the video detail route;
                // every other type is handled as an article and reads getText_list.
                if (listAdapter.getData().get(position).getType() == 1) {
                    ARouter.getInstance().build("/dance/video/detail").withString("video_id", listAdapter.getData().get(position).getVideo_list().getId()).navigation();
                } else {
                    ARouter.getInstance().build("/dance/article/detail").withString("article_id", listAdapter.getData().get(position).getText_list().getId()).navigation();
                }
            }
        });

        /**
         * 设置子项点击监听器
         */
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clicks on other child views are ignored here; only the nickname and the avatar
                // lead to the author page, with the author id read from whichever list matches the
                // post type.
                if (view.getId() == R.id.tv_nickname || view.getId() == R.id.iv_head) {
                    if (listAdapter.getData().get(position).getType() == 1) {
                        ARouter.getInstance().build("/author/home").withString("user_id", listAdapter.getData().get(position).getVideo_list().getAuthor_id()).navigation();
                    } else {
                        ARouter.getInstance().build("/author/home").withString("user_id", listAdapter.getData().get(position).getText_list().getAuthor_id()).navigation();
                    }
                }
            }
        });

        listAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so loadCircles sends the next page
                // number.
                page++;
                loadCircles();
            }
        });
        listAdapter.getLoadMoreModule().setEnableLoadMore(true);

        //设置搜索监听器
        binding.editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs the search once per key press instead of on both
                // the down and the up event; returning false leaves the key to its normal
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // A new keyword restarts from the first page.
                    page = FIRST_PAGE;
                    searchKeyword = binding.editText.getEditableText().toString();
                    loadCircles();
                }

                return false;
            }
        });

        List<String> titles = new ArrayList<>();
        titles.add("推荐");
        titles.add("最新");
        titles.add("最热");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, titles));
        binding.magicIndicator.setNavigator(commonNavigator);

        viewModel.cycleList.observe(this, new ScreenDataObserver(this));
    }

    @Override
    public int getRootViewId() {
        return R.id.cl_root;
    }

    @Override
    public void initData() {
        loadCircles();
    }

    //请求舞蹈圈的作品列表数据
    public final void loadCircles() {
        // Each call requests 20 items for the current page, category and keyword; the subscription
        // is registered with the view model, and results and errors go to the two consumer
        // classes, which receive the view model and not this fragment.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getCircleList(page, 20, categoryId, searchKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CycleListConsumer(viewModel), new CycleListErrorConsumer(viewModel)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_circle;
    }

    @Override
    public void onClick(View view) {
    }
}
