/*
 * Binds the author's own videos into the home list with load-more support, adapting each row to
 * the video's type, its status and manageMode. The cover height comes from video_type. Status and
 * mode then decide which of publish time, play icon, review tag, edit and delete show. Taps on
 * delete and edit reach the host as child-item clicks registered in the constructor, and browse
 * and like counts appear only for status 1.
 */
package com.telnevan.android.daily.dance.module.home.mine.author.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class AuthorHomeVideoAdapter extends BaseQuickAdapter<VideoDetailEntity.Detail, BaseViewHolder> implements LoadMoreModule {
    /**
     * Value 1 selects manage mode; other values show the play icon and hide the publish time.
     */
    public int manageMode;

    public AuthorHomeVideoAdapter(@Nullable List<VideoDetailEntity.Detail> data, int manageMode) {
        super(R.layout.item_author_home_video, data);
        this.manageMode = manageMode;
        //视频
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VideoDetailEntity.Detail detail) {
        ShapeableImageView imageView = baseViewHolder.getView(R.id.iv_cover);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // video_type "2" gets the len_243dp height and any other value, including null, gets
        // len_99dp; calling equals on the literal avoids dereferencing a null type.
        if ("2".equals(detail.getVideo_type())) {
            //竖屏
            params.height = (int) getContext().getResources().getDimension(R.dimen.len_243dp);
        } else {
            params.height = (int) getContext().getResources().getDimension(R.dimen.len_99dp);
        }
        // Reapplied on each bind because recycled holders keep the previous row's height.
        imageView.setLayoutParams(params);
        //封面
        ImageLoader.loadImage(getContext(), detail.getCover_image(), baseViewHolder.getView(R.id.iv_cover));
        //标题
        baseViewHolder.setText(R.id.tv_video_title, detail.getName());
        //发布时间
        if (manageMode == 1) {
            baseViewHolder.setVisible(R.id.tv_publish_time, true);
            // Example: status 1 shows release_time, while status 0, 2 or 3 shows addtime.
            baseViewHolder.setText(R.id.tv_publish_time, 1 == detail.getStatus() ? detail.getRelease_time() : detail.getAddtime());
            baseViewHolder.setVisible(R.id.iv_play, false);
        } else {
            baseViewHolder.setGone(R.id.tv_publish_time, true);
            baseViewHolder.setVisible(R.id.iv_play, true);
        }
        //审核中  状态发布或编辑隐藏
        if ((0 == detail.getStatus() || 2 == detail.getStatus())) {
            baseViewHolder.setVisible(R.id.tv_reviewing, true);
            // Status 0 gets the under-review label and status 2 the not-passed label; any other
            // status removes the tag and its space through setGone.
            baseViewHolder.setText(R.id.tv_reviewing, detail.getStatus() == 0 ? "审核中" : "未通过");
        } else {
            baseViewHolder.setGone(R.id.tv_reviewing, true);
        }
        //编辑  仅管理模式下状态1或3显示
        if ((1 == detail.getStatus() || 3 == detail.getStatus()) && 1 == manageMode) {
            baseViewHolder.setVisible(R.id.tv_edit, true);
        } else {
            baseViewHolder.setGone(R.id.tv_edit, true);
        }

        //删除按钮  管理模式
        if (0 != detail.getStatus() && 1 == manageMode) {
            // setGone with false makes the delete icon visible; videos with status 0 never get it,
            // even in manage mode.
            baseViewHolder.setGone(R.id.iv_delete, false);
        } else {
            baseViewHolder.setGone(R.id.iv_delete, true);
        }

        //已发布视频显示浏览和爱心按钮
        if (1 == detail.getStatus()) {
            baseViewHolder.setVisible(R.id.tv_look, true);
            baseViewHolder.setVisible(R.id.tv_favor, true);
            //浏览量
            baseViewHolder.setText(R.id.tv_look, detail.getBrowse_num());
            baseViewHolder.setText(R.id.tv_favor, detail.getLike_num());
        } else {
            // setVisible with false makes the counts invisible but keeps their space, so rows stay
            // the same height whatever the status.
            baseViewHolder.setVisible(R.id.tv_look, false);
            baseViewHolder.setVisible(R.id.tv_favor, false);
        }
    }
}
