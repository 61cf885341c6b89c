/*
 * Lists the user's collected videos, each with a cover, title, author avatar and name, view and
 * like counts and optional VIP badge, and pages through LoadMoreModule. Taps on the author avatar
 * or nickname reach the child-click listener apart from the row click.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoHistoryEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class MyCollectAdapter extends BaseQuickAdapter<VideoHistoryEntity.VideoItem, BaseViewHolder> implements LoadMoreModule {
    public MyCollectAdapter(@Nullable List<VideoHistoryEntity.VideoItem> data) {
        super(R.layout.item_collect_video, data);
        addChildClickViewIds(R.id.iv_head, R.id.tv_nickname);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoHistoryEntity.VideoItem item) {
        // The cover is a single URL with no empty check, so an empty value is passed straight to
        // ImageLoader.
        ImageLoader.loadImage(getContext(), item.getCover_image(),
                (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, item.getName());
        ImageLoader.loadImage(getContext(), item.getAuthor_avatar(),
                (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname, item.getAuthor_name());
        // The browse and like counts are strings bound as given, with no number formatting.
        helper.setText(R.id.tv_look, item.getBrowse_num());
        helper.setText(R.id.tv_favor, item.getLike_num());

        // Visibility is set in both branches because holders are reused. A row without a VIP
        // avatar must not keep an earlier row's badge.
        if (!TextUtils.isEmpty(item.getVip_avatar())) {
            ImageLoader.loadImage(getContext(), item.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
            helper.setVisible(R.id.iv_vip_cover, true);
        }else {
            helper.setGone(R.id.iv_vip_cover,true);
        }
    }
}
