/*
 * Shows one tab of a category's videos. It reads order and category id from the arguments and
 * lists videos with load-more paging. It routes taps to video detail or author home, and shows a
 * back-to-top button after scrolling past one list height. The first resume of each view posts a
 * runnable delayed by 200ms. loadData asks the view model for 20 items per page, and video list
 * results reach the UI through DispatchingObserver. onDestroyView resets paging, scroll and load
 * state, so a recreated view behaves like the first one.
 */
package com.telnevan.android.daily.dance.module.home.category;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeMutiVideoAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectModel;
import com.telnevan.android.daily.databinding.FragmentHomeBottomBinding;
import com.telnevan.common.base.BaseFragment;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.observers.DispatchingObserver;

import java.util.ArrayList;

import navigation.NavigationCallback;

import router.Router;

public class CategoryDetailFragment extends BaseFragment<HomeSubjectModel, FragmentHomeBottomBinding> implements View.OnClickListener {

    /**
     * Created in initView, so it is null until the view exists.
     */
    public HomeMutiVideoAdapter adapter;
    public View footerView;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Comes from the "id" argument. If arguments exist but lack the key, Bundle.getString gives
     * null.
     */
    public String categoryId;
    /**
     * The default "1" stays only when no arguments were set. Otherwise it is replaced by the
     * "order" argument, even if that is null.
     */
    public String order = "1";
    /**
     * Ensures onPageVisible runs once per view on the first onResume. It is cleared in
     * onDestroyView.
     */
    public boolean loaded;
    /**
     * Running sum of vertical scroll deltas since the view was created, in pixels.
     */
    public int scrollY = 0;
    /**
     * At most one delayed runnable is pending. It is tracked here so it can be cancelled.
     */
    public Runnable refreshRunnable;
    /**
     * Zero-based page index: incremented by load-more and reset to 0 by any other load type.
     */
    public int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_bottom;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);

        if (getArguments() != null) {
            order = getArguments().getString("order");
            categoryId = getArguments().getString("id");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeMutiVideoAdapter(new ArrayList<>());

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams();
        binding.recyclerView.setLayoutParams(params);

        adapter.videoClickListener = new HomeMutiVideoAdapter.VideoClickListener() {
            @Override
            public void onClick(VideoListEntity.VideoItem videoItem, int type) {
                // Type 0 opens video detail with the video id, type 2 opens the author home with
                // the author id, and any other type does nothing.
                if (type == 0) {
                    Router.getInstance().build("/dance/video/detail")
                            .withString("video_id", videoItem.getId()).navigation();
                } else if (type == 2) {
                    Router.getInstance().build("/author/home")
                            .withString("user_id", videoItem.getAuthor_id()).navigation(getContext(), new NavigationCallback());
                }
            }
        };

        // Reaching the list end calls loadData(1), which requests the next page.
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(1);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // If the list is 1600px tall, a total of 1700 shows the button and scrolling back
                // to 1500 hides it. The visibility checks skip redundant setVisibility calls.
                scrollY += dy;
                if (scrollY > binding.recyclerView.getHeight()) {
                    if (binding.ivBottom.getVisibility() == View.VISIBLE)
                        return;

                    binding.ivBottom.setVisibility(View.VISIBLE);
                } else {
                    if (binding.ivBottom.getVisibility() != View.VISIBLE)
                        return;

                    binding.ivBottom.setVisibility(View.INVISIBLE);
                }

            }
        });

        // Video list results from the view model are handed to DispatchingObserver, tied to this
        // fragment's lifecycle.
        viewModel.videoList.observe(this, new DispatchingObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            this.onPageVisible();
        }
    }

    @Override
    public void onPageVisible() {
        // A pending runnable is cancelled first, so repeated visibility never queues two delayed
        // loads.
        if (refreshRunnable != null) {
            binding.recyclerView.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
        }

        refreshRunnable = new c_2(this);
        // Runs after 200ms on the RecyclerView's message queue.
        binding.recyclerView.postDelayed(refreshRunnable, 200);
    }

    /**
     * Type 1 moves to the next page and any other value restarts at 0. From page 0, two load-mores
     * give page 2, and a reload returns to 0.
     */
    public void loadData(int type) {
        if (type == 1)
            page++;
        else
            page = 0;
        // Sends page, size 20, category id, a fixed "0" and the tab's order.
        viewModel.loadSubjectVideosExtra(page, 20, categoryId, "0", order);
    }

    @Override
    public void onDestroyView() {
        // Resetting loaded, scrollY and page makes a recreated view load afresh from page 0 with
        // the button hidden.
        super.onDestroyView();
        footerView = null;
        loaded = false;
        scrollY = 0;
        page = 0;

        // The pending runnable is removed so it cannot run against a destroyed view.
        if (refreshRunnable != null) {
            binding.recyclerView.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_back_to_top) {
            // The button is hidden right away instead of waiting for the scroll listener to cross
            // the threshold.
            binding.recyclerView.smoothScrollToPosition(DEFAULT_POSITION);
            binding.ivBottom.setVisibility(View.INVISIBLE);
            return;
        }
    }
}
