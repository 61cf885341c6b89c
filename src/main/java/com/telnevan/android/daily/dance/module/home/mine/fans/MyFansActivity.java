/*
 * Shows a paged list of fans fetched through MyFansViewModel, and each row opens that user's
 * author page. The first page is requested from initView and later pages from the adapter's
 * load-more callback. Every page arrives through the view model's fansList, which is observed
 * here. The public page counter is the only state that the initial load and the load-more calls
 * share.
 */
package com.telnevan.android.daily.dance.module.home.mine.fans;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.AuthorAdapter;
import com.telnevan.android.daily.dance.module.home.mine.fans.vm.MyFansViewModel;
import com.telnevan.android.daily.databinding.ActivityMyFansBinding;
import com.telnevan.common.base.BaseActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;

import navigation.NavigationCallback;

import app.observers.TaggedObserver;

@Route(path = "/my/fans")
public class MyFansActivity extends BaseActivity<MyFansViewModel, ActivityMyFansBinding> implements View.OnClickListener {

    public static final int FIRST_PAGE = 0;
    /**
     * Page index last requested. It starts at Java's default of 0, which lines up with the initial
     * request and with the pre-increment in onLoadMore: 0, then 1, 2 and so on.
     */
    public int page;

    public AuthorAdapter adapter;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("我的粉丝");
        binding.setClickListener(this);

        //初始化列表视图
        adapter = new AuthorAdapter(new ArrayList<>(), true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        //为列表项设置点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The field is reached through MyFansActivity.this because the callback's adapter
                // parameter hides it. Position indexes the adapter's current data list.
                ARouter.getInstance()
                        .build("/author/home")
                        .withString("user_id", MyFansActivity.this.adapter.getData().get(position).getUser_id())
                        .navigation(MyFansActivity.this, new NavigationCallback());
            }
        });

        //监听分页加载
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment advances the shared counter before the request. After the
                // initial page 0, the first load-more asks for page 1 with 20 items.
                viewModel.loadFans(++page, 20);
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        // Every page, first or later, reaches the list through this single observer.
        viewModel.fansList.observe(this, new TaggedObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView() {
        viewModel.loadFans(page, 20);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
