/*
 * Binds recommended-video entries into the item_detail_recommend_video layout, filling the play
 * count, like count, title and cover image. It supports the library's load-more paging through
 * LoadMoreModule.
 */
package com.telnevan.android.daily.dance.module.home.video.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import image.ImageLoader;

import java.util.List;

public class DetailRecommendVideoAdapter extends BaseQuickAdapter<VideoDetailEntity.Detail, BaseViewHolder> implements LoadMoreModule {
    @Override
    public void convert(BaseViewHolder helper, VideoDetailEntity.Detail item) {
        // The counts go straight into text views, with no number formatting here.
        helper.setText(R.id.tv_play_count, item.getBrowse_num());
        helper.setText(R.id.tv_fav_count, item.getLike_num());
        helper.setText(R.id.tv_title, item.getName());
        // The cover is loaded asynchronously through ImageLoader using the adapter's context.
        ImageLoader.load(getContext(), item.getCover_image(), (ImageView) helper.getView(R.id.iv_cover));
    }

    public DetailRecommendVideoAdapter(@Nullable List<VideoDetailEntity.Detail> data) {
        // The list may be null; the base adapter is given the row layout here.
        super(R.layout.item_detail_recommend_video, data);
    }
}
