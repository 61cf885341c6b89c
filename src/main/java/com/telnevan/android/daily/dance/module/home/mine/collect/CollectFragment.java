/*
 * Shows the user's collected videos in a fixed two-column grid, fetched 20 at a time through
 * MyCollectViewModel.loadVideos. initData requests the first page, and each load-more callback
 * raises the page counter before requesting the next one. Pages arrive through the view model's
 * videoList LiveData to a ScreenDataObserver, and results of favorite operations arrive through
 * operateResult to a DispatchingObserver. Every tap, child tap and long press looks up the video
 * at the adapter position that the callback supplies.
 */
package com.telnevan.android.daily.dance.module.home.mine.collect;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.collect.CollectClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyCollectAdapter;
import com.telnevan.android.daily.dance.module.home.mine.collect.vm.MyCollectViewModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.FragmentMyCollectBinding;
import com.telnevan.common.base.BaseFragment;

import app.observer.ScreenDataObserver;

import java.util.ArrayList;

import app.observers.DispatchingObserver;

import app.util.RouterNavigator;

/**
 * 我的收藏
 */
public class CollectFragment extends BaseFragment<MyCollectViewModel, FragmentMyCollectBinding> implements View.OnClickListener {
    /**
     * Built in initView; the item callbacks below look up their video in this adapter's data by
     * position.
     */
    public MyCollectAdapter adapter;
    public static final int FIRST_PAGE = 0;
    /**
     * Number of the most recent page requested; page size is always 20, so after three load-more
     * events it is 3.
     */
    public int page = 0;
    /**
     * Stays -1 until a video is long-pressed, then keeps that video's position.
     */
    public int selectedPosition = -1; // 记录选中的 ViewHolder 的位置

    @Override
    public void initData() {
        // Starts from the counter's current value, 0 for a new fragment.
        viewModel.loadVideos(page, 20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        adapter = new MyCollectAdapter(new ArrayList<>());
        binding.rvCollect.setItemAnimator(null);
        binding.rvCollect.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvCollect.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incrementing first makes the request fetch the next page; from page 2 the
                // request is for page 3.
                page += 1;
                viewModel.loadVideos(page, 20);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the route path, the key "video_id" and the id of the video at the clicked
                // index.
                androidx.camera.camera2.internal.compat.workaround.d_2.a("/dance/video/detail", "video_id",
                        CollectFragment.this.adapter.getData().get(position).getId());
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // Avatar or nickname taps open the author page with the video's author id; other
                // child views do nothing.
                if (id == R.id.iv_head || id == R.id.tv_nickname) {
                    RouterNavigator.navigateTo(ARouter.getInstance().build("/author/home")
                            .withString("user_id", CollectFragment.this.adapter.getData().get(position).getAuthor_id()), getActivity());
                }
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectedPosition = position; // 记录选中的 ViewHolder 的位置
                // Copying the id here gives the confirm listener the id of the video that was
                // long-pressed.
                String id = CollectFragment.this.adapter.getData().get(position).getId();
                SystemMessageCommonPopup collectPopup = new SystemMessageCommonPopup(getContext());
                collectPopup.messageView.setText("确定要删除吗？");
                // The listener receives the fragment, the video id and the popup, and is attached
                // only to the right ("删除") button.
                CollectClickListener clickListener = new CollectClickListener(CollectFragment.this, id, collectPopup);
                collectPopup.rightButton.setOnClickListener(clickListener);
                collectPopup.rightButton.setText("删除"); // 自定义右按钮文本
                collectPopup.leftButton.setText("取消");   // 自定义左按钮文本
                collectPopup.setPopupGravity(Gravity.CENTER);
                collectPopup.showPopupWindow();
                // True tells the caller the long press was consumed.
                return true;
            }
        });

        // Observing with this fragment as owner means updates stop once the fragment is destroyed.
        viewModel.videoList.observe(this, new ScreenDataObserver(this));
        viewModel.operateResult.observe(this, new DispatchingObserver(this));
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

}
