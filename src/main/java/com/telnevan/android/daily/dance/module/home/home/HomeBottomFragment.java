/*
 * Shows one sorted tab of the home video feed as a vertical list, paging through the video-list
 * API with the order given to newInstance. Load-more calls loadPage, which hands each response or
 * error to consumers on the view model, while changes to videoList reach a TaggedObserver. A
 * scroll listener sums the scroll distance to toggle the back-to-top button. onResume runs
 * onPageVisible once per view lifetime, and onDestroyView clears that flag, the offset, the page
 * counter and any pending delayed task.
 */
package com.telnevan.android.daily.dance.module.home.home;

import app.observers.TaggedObserver;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.f_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.NavigationCallback;
import network.RetrofitClient;
import app.network.api.DanceApiService;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeMutiVideoAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeModel;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeVideoListConsumer;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeVideoListErrorConsumer;
import com.telnevan.android.daily.databinding.FragmentHomeBottomBinding;
import com.telnevan.common.base.BaseFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import router.Router;

public class HomeBottomFragment extends BaseFragment<HomeModel, FragmentHomeBottomBinding> implements View.OnClickListener {

    public View rootView;
    /**
     * Lets onResume call onPageVisible only on the first resume after each view creation;
     * onDestroyView clears it.
     */
    public boolean loaded;
    public HomeMutiVideoAdapter videoAdapter;
    /**
     * Zero-based page sent to the API; load-more increments it before requesting, so the first
     * load-more asks for page 1.
     */
    public int page;
    public int order = 0;
    /**
     * Kept so the delayed task can be cancelled before a new one is posted and when the view is
     * destroyed.
     */
    public Runnable hideButtonTask;
    /**
     * Sum of all vertical deltas since the view was created, which approximates the distance from
     * the top of the list.
     */
    public int scrollOffset = 0;
    public static final int DEFAULT_ORDER = 0;

    /**
     * The order travels in the arguments bundle, which Android keeps when it recreates the
     * fragment, and initView reads it back; without arguments, order stays 0.
     */
    public static HomeBottomFragment newInstance(int order) {
        HomeBottomFragment fragment = new HomeBottomFragment();
        Bundle args = new Bundle();
        args.putInt("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_bottom;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        if (getArguments() != null) {
            order = getArguments().getInt("order");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoAdapter = new HomeMutiVideoAdapter(new ArrayList<>());

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams();
        binding.recyclerView.setLayoutParams(params);
        videoAdapter.videoClickListener = new HomeMutiVideoAdapter.VideoClickListener() {
            @Override
            public void onClick(VideoListEntity.VideoItem data, int viewType) {
                // Type 0 opens the video detail page, type 2 opens the author's home page, and any
                // other type ignores the tap.
                if (viewType == 0) {
                    Router.getInstance().build("/dance/video/detail")
                            .withString("video_id", data.getId())
                            .navigation();
                } else if (viewType == 2) {
                    Router.getInstance().build("/author/home")
                            .withString("user_id", data.getAuthor_id())
                            .navigation(getContext(), new NavigationCallback());
                }
            }
        };
        BaseLoadMoreModule loadMoreModule = videoAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPage(1);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the back-to-top button once scrolled further than one list height
                scrollOffset += dy;
                // The threshold is recomputed on every event from the list's current height: with
                // a 1600px list the button shows once the offset passes 1600, and hides when the
                // offset falls back to 1600 or less.
                int showButtonThreshold = binding.recyclerView.getHeight();
                if (scrollOffset > showButtonThreshold) {
                    // Visibility changes only when the offset crosses the threshold, so steady
                    // scrolling does not set it again on every event.
                    if (binding.ivBottom.getVisibility() == View.VISIBLE) {
                        return;
                    } else {
                        binding.ivBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.ivBottom.getVisibility() == View.VISIBLE) {
                        binding.ivBottom.setVisibility(View.INVISIBLE);
                    } else {
                        return;
                    }
                }
            }
        });
        viewModel.videoList.observe(this, new TaggedObserver(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPageVisible() {
        // Dropping any earlier task first means at most one hide task is pending at a time.
        if (hideButtonTask != null) {
            binding.recyclerView.removeCallbacks(hideButtonTask);
            hideButtonTask = null;
        }
        hideButtonTask = new f_2(this);
        binding.recyclerView.postDelayed(hideButtonTask, 200L);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.iv_back_to_top) {
            binding.recyclerView.smoothScrollToPosition(0);
            binding.ivBottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting loaded lets the next onResume call onPageVisible again, and the offset and
        // page restart at 0 to match the new, unscrolled list.
        rootView = null;
        loaded = false;
        scrollOffset = 0;
        page = 0;
        if (hideButtonTask != null) {
            binding.recyclerView.removeCallbacks(hideButtonTask);
            hideButtonTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onPageVisible();
        }
    }

    /**
     * Both are cleared, and page is reset to 0, whenever loadPage receives any type other than 1;
     * load-more keeps them.
     */
    public Set<String> seenIds = new HashSet<String>();
    public Queue<VideoListEntity.VideoItem> pendingItems = new ArrayDeque<>();

    /**
     * Type 1 advances to the next page and any other value restarts at page 0; e.g. three
     * load-mores after page 0 request pages 1, 2 and 3. It requests 20 items with the current
     * order and an empty string on the IO scheduler, delivers results on the main thread, and
     * registers the subscription through addDisposable.
     */
    public void loadPage(int type) {
        if (type == 1) {
            page++;
        } else {
            page = 0;
            pendingItems.clear();
            seenIds.clear();
        }
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getVideoList(page, 20, order, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeVideoListConsumer(viewModel), new HomeVideoListErrorConsumer(viewModel)));
    }
}
