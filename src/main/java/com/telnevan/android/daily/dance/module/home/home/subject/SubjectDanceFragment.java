/*
 * Lists dance videos for one category in a paged RecyclerView. The category id comes from the "id"
 * argument. initData asks the view model for page 0 with 20 items, and viewModel.videoList is
 * observed through a ResultObserver bound to this fragment. Tapping a row opens the video detail
 * route with that row's id. Reaching the list end triggers a ListenerDispatcher built on this
 * fragment.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.observer2.ResultObserver;
import app.util.ListenerDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.adapter.SubjectDanceAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectModel;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectVideoDetailBinding;
import com.telnevan.common.base.BaseFragment;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;

import router.Router;

/**
 * 话题-舞蹈详情
 */
public class SubjectDanceFragment extends BaseFragment<HomeSubjectModel, ActivityHomeSubjectVideoDetailBinding> implements View.OnClickListener {

    public static final int INITIAL_PAGE = 0;

    /*** 主View **/
    public View rootView;
    /**
     * Page index, reset to INITIAL_PAGE each time initData runs.
     */
    public int page;
    /**
     * Null when the argument is missing or empty, so the request never receives an empty string.
     */
    public String categoryId;
    public SubjectDanceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_subject_video_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickHandler(this);

        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            // Treats an empty id the same as a missing one.
            if (TextUtils.isEmpty(categoryId))
                categoryId = null;
        }

        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SubjectDanceAdapter(new ArrayList<>());
        binding.rvData.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Reads the id of the row at the tapped index from the adapter's current data and
                // passes it as "video_id".
                Router.getInstance().build("/dance/video/detail")
                        .withString("video_id", adapter.getData().get(i).getId())
                        .navigation();
            }
        });

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new ListenerDispatcher(this));
        // Load-more is enabled only after its listener is attached.
        loadMoreModule.setEnableLoadMore(true);

        // 联网成功获取服务器数据之后再
        viewModel.videoList.observe(this, new ResultObserver(this));
    }

    @Override
    public void initData() {
        page = INITIAL_PAGE;

        // Each call restarts at the first page with a page size of 20.
        viewModel.loadSubjectVideosBy(INITIAL_PAGE, 20, categoryId);
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view reference so it is not held after the view is destroyed.
        rootView = null;
    }
}
