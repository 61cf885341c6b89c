/*
 * Lists an author's videos in a two-column staggered grid, paging through the view model twenty at
 * a time. The arguments give the user id and a self flag. When the flag is 1, a horizontal status
 * row (published, in review, rejected, drafts) replaces the sort row, and taps are routed by each
 * video's status. Load-more advances pageNum and PublishVideoEvent resets it to 0; both then call
 * initData, which sends pageNum, orderType, userId and tabType to loadVideoList. Deletes are
 * confirmed in a popup, and resultText then names the video id to drop from the adapter.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.workaround.d_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.author.listeners.DeleteVideoConfirmListener;
import app.author.listeners.StatusItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.util.RouterNavigator;
import app.observers.DispatchingObserver;
import router.Router;
import app.ui.listener.ActionClickListener;
import app.ui.listener.PopupClickListener;
import toast.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.AuthorVideoStatusBean;
import com.telnevan.android.daily.dance.event.PublishVideoEvent;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.AuthorHomeStatusAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.AuthorHomeVideoAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.FragmentAuthorHomeVideoBinding;
import com.telnevan.common.base.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorVideoFragment extends BaseFragment<SquareDancingModel, FragmentAuthorHomeVideoBinding> {
    public static final int DEFAULT_INT = 0x0;
    public AuthorHomeVideoAdapter videoAdapter;
    public View emptyView;
    /**
     * 1 marks the viewer's own page and is also passed to the adapter; any other value takes the
     * visitor branches.
     */
    public int selfFlag;
    /**
     * Sent as the tab filter on each load; updateTabStyle highlights tvHottest for "2" and
     * tvLatest for "1".
     */
    public String tabType = "1";
    public String orderType = "1";
    /**
     * Starts at 0 as an int field; load-more increments it before loading and a publish event sets
     * it back to 0.
     */
    public int pageNum;
    public String userId;

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        // getArguments() must be non-null here; a missing "self" reads as 0, which is visitor
        // mode.
        selfFlag = getArguments().getInt("self");
        userId = getArguments().getString("userId");
        //初始化视频列表
        binding.dataList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoAdapter = new AuthorHomeVideoAdapter(new ArrayList<>(), selfFlag);
        binding.dataList.setAdapter(videoAdapter);
        binding.tvHottest.setOnClickListener(new ActionClickListener(this));
        binding.tvLatest.setOnClickListener(new PopupClickListener(this));
        // The status codes "1", "0", "2" and "3" are the same values the item-click handler below
        // checks.
        if (selfFlag == 1) {
            binding.statusList.setVisibility(View.VISIBLE);
            binding.statusList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            ArrayList<AuthorVideoStatusBean> statusList = new ArrayList<>();
            statusList.add(new AuthorVideoStatusBean("1", "已发布"));
            statusList.add(new AuthorVideoStatusBean("0", "审核中"));
            statusList.add(new AuthorVideoStatusBean("2", "未通过"));
            statusList.add(new AuthorVideoStatusBean("3", "草稿箱"));
            AuthorHomeStatusAdapter statusAdapter = new AuthorHomeStatusAdapter(statusList);
            binding.statusList.setAdapter(statusAdapter);
            statusAdapter.setOnItemClickListener(new StatusItemClickListener(this, statusAdapter));
            binding.orderLayout.setVisibility(View.GONE);
        } else {
            binding.orderLayout.setVisibility(View.VISIBLE);
        }
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Own videos act by status: 1 passes the detail route and id to d_2.a, 0 shows a
                // toast, 2 and 3 reopen the publish screen with the review reason, and any other
                // status does nothing.
                if (selfFlag == 1) {
                    // 已发布
                    if (1 == videoAdapter.getData().get(position).getStatus()) {
                        d_2.a("/dance/video/detail", "video_id", videoAdapter.getData().get(position).getId());
                    }
                    //审核中
                    else if (0 == videoAdapter.getData().get(position).getStatus()) {
                        ToastUtils.show("视频正在审核中", 0L);
                    }
                    //未通过 草稿箱
                    else if (2 == videoAdapter.getData().get(position).getStatus() || 3 == videoAdapter.getData().get(position).getStatus()) {
                        RouterNavigator.navigateTo(Router.getInstance().build("/publish/video")
                                .withString("reason", videoAdapter.getData().get(position).getReview_description())
                                .withString("video_id", videoAdapter.getData().get(position).getId()), getActivity());
                    }
                } else {
                    // Visitors get the same call for every video, whatever its status.
                    d_2.a("/dance/video/detail", "video_id", videoAdapter.getData().get(position).getId());
                }
            }
        });
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the iv_delete and tv_edit children react; taps on any other child id are
                // ignored.
                if (view.getId() == R.id.iv_delete) {
                    String videoId = videoAdapter.getData().get(position).getId();
                    SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
                    popup.messageView.setText("确定要删除该视频吗?");
                    popup.rightButton.setText("删除");
                    popup.leftButton.setText("取消");
                    // The id is read when the popup is built, so the listener keeps that id even
                    // if the list changes before the user confirms.
                    popup.rightButton.setOnClickListener(new DeleteVideoConfirmListener(AuthorVideoFragment.this, videoId, popup));
                    popup.setPopupGravity(Gravity.CENTER);
                    popup.showPopupWindow();
                } else if (view.getId() == R.id.tv_edit) {
                    // Edit opens the same publish screen as tapping a rejected or draft video and
                    // passes its review reason along.
                    RouterNavigator.navigateTo(Router.getInstance().build("/publish/video")
                            .withString("reason", videoAdapter.getData().get(position).getReview_description())
                            .withString("video_id", videoAdapter.getData().get(position).getId()), getActivity());
                }
            }
        });
        BaseLoadMoreModule loadMoreModule = videoAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incrementing before initData requests the following page: after the initial load
                // with pageNum 0, the first load-more asks for page 1.
                pageNum++;
                initData();
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        viewModel.videoList.observe(this, new DispatchingObserver(this));
        // The value is a deleted video's id. The first item with that id is removed and the scan
        // stops: ids [a, b, c] with "b" removes index 1 and leaves [a, c]. An empty value ends the
        // scan with nothing removed, and an unmatched id leaves the list as it was.
        viewModel.resultText.observe(this, value -> {
            for (int index = 0; index < videoAdapter.getData().size(); index++) {
                String videoId = value;
                if (TextUtils.isEmpty(videoId)) {
                    return;
                }
                // Each item's getId() must be non-null, since equals is called on it.
                if (videoAdapter.getData().get(index).getId().equals(videoId)) {
                    videoAdapter.removeAt(index);
                    break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Page size is fixed at 20; nothing in this class changes orderType from "1".
        viewModel.loadVideoList(pageNum, 20, orderType, userId, tabType);
    }

    /**
     * Runs on the main thread per its ThreadMode; a newly published video restarts paging at page
     * 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishVideoEvent(PublishVideoEvent event) {
        pageNum = 0;
        initData();
    }

    /**
     * A tabType other than "1" or "2" leaves both labels grey; a background resource of 0 clears
     * the rounded highlight.
     */
    public final void updateTabStyle() {
        binding.tvHottest.setTextColor(ContextCompat.getColor(getContext(), "2".equals(tabType) ? R.color.white : R.color.color_A1A1A1));
        binding.tvHottest.setBackgroundResource("2".equals(tabType) ? R.drawable.shape_corner12_ed2f29 : 0);
        binding.tvLatest.setTextColor(ContextCompat.getColor(getContext(), "1".equals(tabType) ? R.color.white : R.color.color_A1A1A1));
        binding.tvLatest.setBackgroundResource("1".equals(tabType) ? R.drawable.shape_corner12_ed2f29 : 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author_home_video;
    }
}
