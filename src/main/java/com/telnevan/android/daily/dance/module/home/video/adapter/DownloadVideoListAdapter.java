/*
 * Shows locally downloaded videos with their name, author, cover and author avatar. The public
 * editMode flag switches each row between a normal view and a selection view. In selection mode, a
 * tick icon reflects each item's isSelect state.
 */
package com.telnevan.android.daily.dance.module.home.video.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LocalVideoBean;

import image.ImageLoader;

import java.util.List;

public class DownloadVideoListAdapter extends BaseQuickAdapter<LocalVideoBean.LocalVideo, BaseViewHolder> {

    /**
     * Set by the owning screen; the rows reflect a change only after the adapter is notified,
     * since convert reads the flag at bind time.
     */
    public boolean editMode;

    @Override
    public void convert(BaseViewHolder helper, LocalVideoBean.LocalVideo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_author_name, item.getAuthor_name());
        ImageLoader.load(getContext(), item.getCover_image(), (ImageView) helper.getView(R.id.iv_cover));
        ImageLoader.load(getContext(), item.getUser_avatar(), (ImageView) helper.getView(R.id.iv_author_avatar));
        if (editMode) {
            // setGone(false) shows the icon, which turns red for selected items and shows the
            // plain background otherwise.
            helper.setGone(R.id.iv_select, false);
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.ic_audio_select_red : R.mipmap.ic_audio_select_bg);
        } else {
            // Outside edit mode the selection icon is removed from the layout entirely.
            helper.setGone(R.id.iv_select, true);
        }
    }

    public DownloadVideoListAdapter(@Nullable List<LocalVideoBean.LocalVideo> data) {
        // Each row uses item_download_video_list.
        super(R.layout.item_download_video_list, data);
    }
}
