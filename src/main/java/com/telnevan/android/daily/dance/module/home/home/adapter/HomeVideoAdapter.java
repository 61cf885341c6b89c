/*
 * Binds VideoListEntity.VideoItem rows into a single card layout showing the cover, title, user
 * avatar and name, browse and like counts, and an optional VIP badge. Taps on the avatar and
 * nickname are registered as child clicks for the host to handle.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoListEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class HomeVideoAdapter extends BaseQuickAdapter<VideoListEntity.VideoItem, BaseViewHolder> implements LoadMoreModule {

    public HomeVideoAdapter(@Nullable List<VideoListEntity.VideoItem> data) {
        super(R.layout.item_collect_video, data);
        addChildClickViewIds(R.id.iv_head, R.id.tv_nickname);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListEntity.VideoItem item) {
        VideoListEntity.VideoItem entity = (VideoListEntity.VideoItem) item;
        helper.setBackgroundResource(R.id.cl_inner_box,R.drawable.shape_corner4_f5f4f7);
        // Unlike the mixed feed, the cover URL goes to the loader even when empty, since there is
        // no placeholder branch here.
        ImageLoader.load(getContext(), entity.getCover_image(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, entity.getName());
        ImageLoader.load(getContext(), entity.getUser_avatar(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname, entity.getUser_name());
        helper.setText(R.id.tv_look, entity.getBrowse_num());
        helper.setText(R.id.tv_favor,entity.getLike_num());
        // A non-empty VIP URL loads and shows the badge, and otherwise the badge is set GONE. Both
        // branches are needed since holders are recycled.
        if (!TextUtils.isEmpty(entity.getVip_avatar())) {
            ImageLoader.load(getContext(), entity.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
            helper.setVisible(R.id.iv_vip_cover, true);
        } else {
            helper.setGone(R.id.iv_vip_cover, true);
        }

    }

}
