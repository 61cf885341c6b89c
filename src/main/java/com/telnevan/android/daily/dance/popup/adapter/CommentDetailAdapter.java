/*
 * Binds each comment entry to a row, loading the avatar through ImageLoader and filling in the
 * author name, text and time, plus a like icon and count taken from the entry's like fields. It is
 * built with layout id 0 and no data, and LoadMoreModule lets the base adapter attach paging.
 */
package com.telnevan.android.daily.dance.popup.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import image.ImageLoader;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentArticleEntity.Info, BaseViewHolder> implements LoadMoreModule {
    protected CommentDetailAdapter() {
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentArticleEntity.Info item) {
        ImageLoader.loadImage(getContext(), item.getAuthor_avatar(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getAuthor_name());
        helper.setText(R.id.tv_comment, item.getContent());
        helper.setText(R.id.tv_time, item.getAddtime());
        // An is_like value of 0 selects the gray icon, and any other value selects the light one.
        helper.setImageResource(R.id.iv_like, item.getIs_like() == 0 ? R.mipmap.ic_like_gray : R.mipmap.ic_like_light);
        // A null, empty or "0" like count shows blank text, so a row with 3 likes shows "3" and a
        // row with none shows nothing.
        helper.setText(R.id.tv_like_num, TextUtils.isEmpty(item.getLike_num()) || "0".equals(item.getLike_num()) ? "" : item.getLike_num());
    }

}
