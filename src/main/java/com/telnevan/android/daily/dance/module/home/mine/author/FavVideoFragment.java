/*
 * Shows an author's favorites under two indicator tabs, "视频" (videos) and "图文" (picture-and-text
 * articles), each with its own adapter and load-more handler. tabIndex picks the request initData
 * makes: 0, the default, loads the video page and any other value loads the article collection,
 * twenty items per page for the user id from the arguments. Both tabs share one pageNum, and each
 * load-more increments it before reloading. Results arrive through two view-model streams, each
 * handed to an observer that receives this fragment.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.workaround.d_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.author.listeners.FavTabNavigatorAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.observer.ScreenDataObserver;
import app.observers.DispatchingObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyArticleCollectAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.AuthorFavVideoAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingModel;
import com.telnevan.android.daily.databinding.FragmentAuthorHomeFavBinding;
import com.telnevan.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FavVideoFragment extends BaseFragment<SquareDancingModel, FragmentAuthorHomeFavBinding> {
    public static final int DEFAULT_INT = 0x0;
    public AuthorFavVideoAdapter videoAdapter;
    public MyArticleCollectAdapter articleAdapter;
    public int selfFlag;
    /**
     * Shared by both tabs, and nothing in this class sets it back to 0.
     */
    public int pageNum;
    public View emptyView;
    public View loadingView;
    /**
     * In initData, 0 selects videos and any other value selects articles; the tab adapter receives
     * this fragment.
     */
    public int tabIndex;
    public String userId;
    public boolean hasLoaded;

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Requires non-null arguments; a missing "self" reads as 0.
        selfFlag = getArguments().getInt("self");
        userId = getArguments().getString("userId");
        binding.dataList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoAdapter = new AuthorFavVideoAdapter(new ArrayList<>(), selfFlag);
        binding.dataList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the detail route and the tapped video's id to d_2.a.
                d_2.a("/dance/video/detail", "video_id", videoAdapter.getData().get(position).getId());
            }
        });
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
        BaseLoadMoreModule videoLoadMore = videoAdapter.getLoadMoreModule();
        videoLoadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        videoLoadMore.setEnableLoadMore(true);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                d_2.a("/dance/video/detail", "video_id", videoAdapter.getData().get(position).getId());
            }
        });
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
        articleAdapter = new MyArticleCollectAdapter(new ArrayList<>());
        BaseLoadMoreModule articleLoadMore = articleAdapter.getLoadMoreModule();
        articleLoadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments the same pageNum the video tab uses, so paging on one tab moves the
                // other's counter too.
                pageNum++;
                initData();
            }
        });
        articleLoadMore.setEnableLoadMore(true);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Article taps pass the article route and the tapped article's id to d_2.a.
                d_2.a("/dance/article/detail", "article_id", articleAdapter.getData().get(position).getId());
            }
        });

        // Video pages and article pages come through separate streams with separate observer
        // types.
        viewModel.videoPageList.observe(this, new ScreenDataObserver(this));
        viewModel.articlePageList.observe(this, new DispatchingObserver(this));
        List<String> tabs = new ArrayList<>();
        tabs.add("视频");
        tabs.add("图文");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, tabs keep their natural widths instead of being stretched to fill
        // the indicator.
        commonNavigator.setAdjustMode(false);
        // The list holds two entries in order, so index 0 is the video tab and index 1 the article
        // tab.
        commonNavigator.setAdapter(new FavTabNavigatorAdapter(this, tabs));
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void initData() {
        if (tabIndex == 0) {
            // With tabIndex 0 and pageNum 2 this calls loadVideoPage(2, 20, userId); tabIndex 1
            // with the same page calls loadArticleCollection(2, 20, userId).
            viewModel.loadVideoPage(pageNum, 20, userId);
        } else {
            viewModel.loadArticleCollection(pageNum, 20, userId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author_home_fav;
    }
}
