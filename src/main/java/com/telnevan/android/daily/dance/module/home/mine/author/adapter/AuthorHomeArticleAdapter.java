/*
 * Binds an author's articles into the same item layout used for videos, with load-more support.
 * Each article's status and manageMode together decide which controls show. Publish time and the
 * edit and delete buttons appear only in manage mode, the review tag appears for statuses 0 and 2,
 * and the like count appears only for status 1. Taps on delete and edit are registered so the host
 * list receives them as child-item clicks.
 */
package com.telnevan.android.daily.dance.module.home.mine.author.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class AuthorHomeArticleAdapter extends BaseQuickAdapter<ArticleDetailListEntity.Detail, BaseViewHolder> implements LoadMoreModule {
    /**
     * 1 enables manage mode; any other value is the plain viewing mode, which shows a play icon
     * and hides the publish time.
     */
    public int manageMode;

    public AuthorHomeArticleAdapter(@Nullable List<ArticleDetailListEntity.Detail> data, int manageMode) {
        super(R.layout.item_author_home_video, data);
        this.manageMode = manageMode;
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ArticleDetailListEntity.Detail detail) {
        //封面
        if (!TextUtils.isEmpty(detail.getImages())) {
            // images holds comma-separated URLs and only the first is used as the cover, e.g.
            // "a.jpg,b.jpg" loads "a.jpg"; a value with no comma is used whole.
            String url = detail.getImages().split(",")[0];
            ImageLoader.loadImage(getContext(), url, baseViewHolder.getView(R.id.iv_cover));
        }
        //标题
        baseViewHolder.setText(R.id.tv_video_title, detail.getTitle());
        //发布时间
        if (manageMode == 1) {
            baseViewHolder.setVisible(R.id.tv_publish_time, true);
            // Status 1 shows release_time; any other status shows addtime.
            baseViewHolder.setText(R.id.tv_publish_time, 1 == detail.getStatus() ? detail.getRelease_time() : detail.getAddtime());
            baseViewHolder.setVisible(R.id.iv_play, false);
        } else {
            baseViewHolder.setGone(R.id.tv_publish_time, true);
            baseViewHolder.setVisible(R.id.iv_play, true);
        }
        //审核中  状态发布或编辑隐藏
        if ((0 == detail.getStatus() || 2 == detail.getStatus())) {
            baseViewHolder.setVisible(R.id.tv_reviewing, true);
            // Status 0 gets the under-review label and status 2 the not-passed label.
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
            // setGone with false makes the icon visible, so in manage mode every status except 0
            // can be deleted.
            baseViewHolder.setGone(R.id.iv_delete, false);
        } else {
            baseViewHolder.setGone(R.id.iv_delete, true);
        }

        int status = detail.getStatus();
        // The view-count slot is always invisible for articles but still takes its space in the
        // row.
        baseViewHolder.setVisible(R.id.tv_look, false);
        if (1 == status) {
            baseViewHolder.setVisible(R.id.tv_favor, true);
            baseViewHolder.setText(R.id.tv_favor, detail.getLike_num());
        } else {
            baseViewHolder.setVisible(R.id.tv_favor, false);
        }
    }

}
