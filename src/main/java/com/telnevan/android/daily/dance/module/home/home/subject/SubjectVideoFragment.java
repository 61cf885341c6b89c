/*
 * Shows the video list of one subject. initView reads the subject id, background colour and
 * all-courses flag from the arguments, builds a vertical list with a SubjectVideoAdapter, tints
 * the top background, turns on load-more and observes HomeSubjectModel.videoList. initData then
 * asks the view model for the first page of 20 videos, passing subjectId and allFlag. initData
 * depends on initView having read those arguments first; if it ran earlier, both values would be
 * sent as null. Tapping a row routes to the video detail page with that row's id.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EventRelay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.adapter.SubjectVideoAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectModel;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectVideoDetailBinding;
import com.telnevan.common.base.BaseFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.observers.TaggedObserver;

import java.util.ArrayList;

import router.Router;

/**
 * 首页专题课具体视频内容
 */
public class SubjectVideoFragment extends BaseFragment<HomeSubjectModel, ActivityHomeSubjectVideoDetailBinding> implements View.OnClickListener {

    /**
     * Page indexes are zero-based, so the first request asks for page 0.
     */
    public static final int PAGE_START = 0;
    /**
     * Page index passed to loadSubjectVideos. initData resets it to PAGE_START, so running
     * initData again reloads from the top.
     */
    public int page = PAGE_START;
    public String subjectId;
    public SubjectVideoAdapter videoAdapter;
    /**
     * Cleared in onDestroyView so the fragment keeps no reference to a destroyed view.
     */
    public View contentView;
    //背景颜色
    public String bgColor;
    //是否是全部课程
    public String allFlag;
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_subject_video_detail;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initData() {
        page = PAGE_START;
        // The page size is fixed at 20. If the fragment had no arguments, the id and flag go out
        // as null.
        viewModel.loadSubjectVideos(page, 20, subjectId,allFlag);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickHandler(this);
        // With no arguments bundle, all three fields stay null, and a null bgColor skips the
        // gradient below.
        if (getArguments() != null){
            subjectId = getArguments().getString("id");
            bgColor = getArguments().getString("bg_color");
            allFlag = getArguments().getString("is_all");
        }
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoAdapter = new SubjectVideoAdapter(new ArrayList<>());
        binding.rvData.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the tapped item's id is sent as
                // video_id.
                Router.getInstance().build("/dance/video/detail").withString("video_id",videoAdapter.getData().get(position).getId()).navigation();
            }
        });
        // A '#' is prepended, so bgColor must be bare hex. For example, "FF8800" becomes "#FF8800"
        // and fades to #F6F6F6. A malformed value, or one that already starts with '#', makes
        // parseColor throw; the catch then leaves the default background.
        try {
            if (!TextUtils.isEmpty(bgColor)){
                int bgColorInt = Color.parseColor("#"+bgColor);
                ShapeDrawableBuilder builder = binding.viewBgTop.getShapeDrawableBuilder();
                builder.setSolidGradientColors(bgColorInt, Color.parseColor("#F6F6F6")).intoBackground();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = videoAdapter.getLoadMoreModule();
        // Load-more callbacks go to an EventRelay built on this fragment.
        loadMoreModule.setOnLoadMoreListener(new EventRelay(this));
        loadMoreModule.setEnableLoadMore(true);

        // Bound to this fragment's lifecycle. Every value posted to videoList, including the null
        // posted on failure, reaches the TaggedObserver.
        viewModel.videoList.observe(this, new TaggedObserver(this));
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }
}
