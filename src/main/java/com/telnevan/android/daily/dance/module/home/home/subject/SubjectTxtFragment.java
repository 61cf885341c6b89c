/*
 * Shows a text topic page. A header shows the title, description and image from fragment
 * arguments, with colours built from hex strings in those arguments. Below it, a paged list shows
 * the topic's videos. initData resets page and asks viewModel.loadSubjectVideos for page 0, 20
 * items, the topic id and a fixed "0". viewModel.videoList is observed through a
 * ScreenDataObserver bound to this fragment, and load-more goes to a CallbackDispatcher built on
 * it. Tapping a row opens the video detail route with that row's id.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.observer.ScreenDataObserver;
import app.util.CallbackDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.adapter.SubjectTxtAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectModel;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectTxtDetailBinding;
import com.telnevan.common.base.BaseFragment;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;

import image.ImageLoader;

import router.Router;

/**
 * 话题-文字
 */
public class SubjectTxtFragment extends BaseFragment<HomeSubjectModel, ActivityHomeSubjectTxtDetailBinding> implements View.OnClickListener {

    public static final int INITIAL_PAGE = 0;

    /*** 主View **/
    public View rootView;
    public String title;
    public String desc;
    public String bgColor;
    public String topicId;
    /**
     * Hex digits without a leading '#', prefixed before parsing; must be six digits for both
     * parses below to succeed.
     */
    public String txtColor;
    public String imageUrl;
    /**
     * Page index of the video list, reset to 0 by initData.
     */
    public int page;
    public SubjectTxtAdapter txtAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_subject_txt_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickHandler(this);

        // Without arguments every header field stays null: both texts show nothing and both colour
        // blocks are skipped.
        if (getArguments() != null) {
            topicId = getArguments().getString("id");
            title = getArguments().getString("title");
            desc = getArguments().getString("desc");
            imageUrl = getArguments().getString("img");
            txtColor = getArguments().getString("txt_color");
            bgColor = getArguments().getString("bg_color");
        }

        txtAdapter = new SubjectTxtAdapter(new ArrayList<>());
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvData.setAdapter(txtAdapter);

        txtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Looks up the tapped row's id at index i in the adapter's current data.
                Router.getInstance().build("/dance/video/detail")
                        .withString("video_id", txtAdapter.getData().get(i).getId()).navigation();
            }
        });

        binding.tvTitle.setText(title);
        binding.tvDesc.setText(desc);
        ImageLoader.load(getActivity(), imageUrl, binding.ivTitle);
        // One try covers both colour blocks, so a bad txtColor also skips the background gradient,
        // though a description colour already applied stays.
        try {
            if (!TextUtils.isEmpty(txtColor)) {
                // For example, "FF5500" parses from "#FF5500".
                binding.tvDesc.setTextColor(Color.parseColor("#" + txtColor));
                ShapeDrawableBuilder titleBgSdb = binding.clTitle.getShapeDrawableBuilder();
                // Puts alpha 0x14 (20 of 255) in front of the text colour for a faint title
                // background; "FF5500" becomes "#14FF5500". An eight-digit value would build an
                // eleven-character string, which parseColor rejects with an exception.
                int titleBgColor = Color.parseColor("#14" + txtColor);
                if (TextUtils.isEmpty(desc)) {
                    // With no description, the title background is made fully transparent instead
                    // of tinted.
                    titleBgColor = Color.parseColor("#00000000");
                }
                titleBgSdb.setSolidColor(titleBgColor);
                titleBgSdb.intoBackground();
            }
            if (!TextUtils.isEmpty(bgColor)) {
                ShapeDrawableBuilder sdb = binding.viewBgTop.getShapeDrawableBuilder();
                int color1 = Color.parseColor("#" + bgColor);
                int color2 = Color.parseColor("#F6F6F6");
                // Builds a gradient from the topic's background colour to #F6F6F6 behind the top
                // area.
                sdb.setSolidGradientColors(color1, color2);
                sdb.intoBackground();
            }
        } catch (Exception e) {
            // A parse failure is only printed, and views not yet recoloured keep their layout
            // defaults.
            e.printStackTrace();
        }

        BaseLoadMoreModule loadMoreModule = txtAdapter.getLoadMoreModule();
        // Reaching the list end hands the load-more event to a CallbackDispatcher built on this
        // fragment.
        loadMoreModule.setOnLoadMoreListener(new CallbackDispatcher(this));
        loadMoreModule.setEnableLoadMore(true);

        // 联网成功获取服务器数据之后再
        viewModel.videoList.observe(this, new ScreenDataObserver(this));
    }

    @Override
    public void initData() {
        page = INITIAL_PAGE;

        // Restarts from page 0 with 20 items for this topic id; topicId may be null when no
        // arguments were set.
        viewModel.loadSubjectVideos(INITIAL_PAGE, 20, topicId, "0");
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
        // Drops the view reference once the fragment's view is destroyed.
        rootView = null;
    }
}
