/*
 * Shows the play history as a two-column grid of videos, loaded page by page through
 * VideoHistoryModel. initView resets the page counter and requests the first page. Further loading
 * and item taps are handled by objects that are handed this activity. All results arrive through
 * the videoList observer registered in initData. Tapping an item's avatar or nickname opens the
 * home page of that video's author.
 */
package com.telnevan.android.daily.dance.module.home.mine.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.VideoHistoryAdapter;
import com.telnevan.android.daily.dance.module.home.mine.history.vm.VideoHistoryModel;
import com.telnevan.android.daily.databinding.ActivityPlayHistoryBinding;
import com.telnevan.common.base.BaseActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;

import navigation.NavigationCallback;

import app.observers.DispatchingObserver;

import app.util.CallbackDispatcher;

@Route(path = "/play/history")
public class PlayHistoryActivity extends BaseActivity<VideoHistoryModel, ActivityPlayHistoryBinding> implements View.OnClickListener {
    public static final int FIRST_PAGE = 0;
    /**
     * Current page index, shared with the load-more handler that receives this activity. initView
     * sets it back to FIRST_PAGE before the first request.
     */
    public int page;

    public VideoHistoryAdapter adapter;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("播放记录");
        binding.setClickListener(this);


        //初始化列表视图
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new VideoHistoryAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the avatar and nickname child views navigate; taps on any other child view
                // are ignored here. The field is reached through PlayHistoryActivity.this because
                // the callback's adapter parameter hides it.
                if (view.getId() == R.id.iv_head || view.getId() == R.id.tv_nickname) {
                    ARouter.getInstance()
                            .build("/author/home")
                            .withString("user_id", PlayHistoryActivity.this.adapter.getData().get(position).getVideoItem().getAuthor_id())
                            .navigation(PlayHistoryActivity.this, new NavigationCallback());

                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

        //监听分页加载
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new CallbackDispatcher(this));
        loadMoreModule.setEnableLoadMore(true);
        adapter.setOnItemClickListener(new androidx.camera.camera2.internal.compat.workaround.b(this));

        viewModel.videoList.observe(this, new DispatchingObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_history;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView() {
        page = FIRST_PAGE;
        // The first page is requested with 20 items per page. FIRST_PAGE is passed directly, and
        // after the previous line the field holds the same value.
        viewModel.loadVideos(FIRST_PAGE, 20);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
