/*
 * Binds the rows of a video-quality picker. Each row shows the quality name, a selected or
 * unselected marker, a VIP badge, a divider and a quality icon.
 */
package com.telnevan.android.daily.dance.popup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;

import java.util.List;

public class PopDownloadVideoAdapter extends BaseQuickAdapter {

    /**
     * A row counts as selected when its URL equals this value. A null value selects no row. Rows
     * only reflect a change after they are bound again.
     */
    public String selectedUrl;

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        VideoDetailEntity.VideoClarity videoClarity = (VideoDetailEntity.VideoClarity) item;

        holder.setText(R.id.tv_title, videoClarity.getName());
        if (videoClarity.getUrl().equals(selectedUrl)) {
            holder.setBackgroundResource(R.id.iv_audio_select, R.mipmap.ic_privacy_select);
        } else {
            holder.setBackgroundResource(R.id.iv_audio_select, R.mipmap.ic_privacy_un_select);
        }

        // Only the exact string "1" shows the badge; any other value removes it from the layout.
        if ("1".equals(videoClarity.getVip())) {
            holder.setVisible(R.id.iv_vip_logo, true);
        } else {
            holder.setGone(R.id.iv_vip_logo, true);
        }
        // The last row hides its divider; for example, with 3 items, position 2 has none.
        if (holder.getAdapterPosition() == this.getData().size() - 1) {
            holder.setVisible(R.id.view_div, false);
        } else {
            holder.setVisible(R.id.view_div, true);
        }
        // Only the four listed names get an icon; any other name sets no icon here.
        if ("原画".equals(videoClarity.getName())) {
            holder.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_video_clarity_oringe);
        } else if ("超清".equals(videoClarity.getName())) {
            holder.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_video_clarity_uhd);
        } else if ("高清".equals(videoClarity.getName())) {
            holder.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_video_clarity_hd);
        } else if ("标清".equals(videoClarity.getName())) {
            holder.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_video_clarity_sd);
        }


    }

    public PopDownloadVideoAdapter(@Nullable List<VideoDetailEntity.VideoClarity> data, String selectedUrl) {
        super(R.layout.item_pop_download_video, data);
        addChildClickViewIds(R.id.tv_title, R.id.iv_audio_select); // the popup's child-click listener picks the row
        this.selectedUrl = selectedUrl;
    }
}
