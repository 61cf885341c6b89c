/*
 * Renders a mixed history list in which each entry's item type picks its layout: type 0 is a time
 * header, type 1 is a video card with counts, author, duration and images, and type 2 uses the
 * time layout too. convert switches on the holder's view type and binds text only for types 0 and
 * 1. Taps on the author avatar and nickname are reported as child clicks, so the host can react to
 * them separately from a tap on the row.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoHistoryEntity;
import com.telnevan.android.daily.dance.entity.VideoHistoryMutiEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;
import app.util3.TimeFormatter;

public class VideoHistoryAdapter extends BaseMultiItemQuickAdapter<VideoHistoryMutiEntity, BaseViewHolder>
        implements LoadMoreModule{
    public VideoHistoryAdapter(@Nullable List data) {
        super(data);
        // Types 0 and 2 share the time layout; only type 0 has its time text bound in convert.
        addItemType(0,R.layout.item_video_history_time);
        addItemType(1,R.layout.item_collect_video);
        addItemType(2,R.layout.item_video_history_time);
        addChildClickViewIds(R.id.iv_head,R.id.tv_nickname);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, VideoHistoryMutiEntity item) {
        switch (helper.getItemViewType()){
            case 0:
                helper.setText(R.id.tv_time,item.getTime());
                break;
            case 1:
                VideoHistoryEntity.VideoItem videoItem=item.getVideoItem();
                // A type 1 entry with no video item is skipped, and none of the card's views are
                // rebound.
                if (videoItem!=null) {
                    helper.setText(R.id.tv_name, videoItem.getName());
                    helper.setText(R.id.tv_look,videoItem.getBrowse_num());
                    helper.setText(R.id.tv_favor,videoItem.getLike_num());
                    helper.setText(R.id.tv_nickname,videoItem.getAuthor_name());
                    // A length of 0 hides the duration label, and any other value is shown as
                    // formatted by TimeFormatter; visibility is set in both branches because rows
                    // are recycled.
                    if (videoItem.getVideo_length()==0){
                        helper.setVisible(R.id.tv_duration,false);
                    }else {
                        helper.setVisible(R.id.tv_duration,true);
                        helper.setText(R.id.tv_duration, TimeFormatter.formatDuration(videoItem.getVideo_length()));
                    }
                    // Avatar and cover are loaded into the card's image views through the shared
                    // ImageLoader, using the adapter's context.
                    ImageLoader.loadImage(getContext(),videoItem.getAuthor_avatar(),helper.getView(R.id.iv_head));
                    ImageLoader.loadImage(getContext(),videoItem.getCover_image(),helper.getView(R.id.iv_cover));
                }
                break;
        }
    }
}
