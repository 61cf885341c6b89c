/*
 * Lists a video's chapters. Each row shows the chapter's start time, formatted from milliseconds,
 * followed by its name. The row at selectedPosition is drawn in the highlight colour and the
 * others in white.
 */
package com.telnevan.android.daily.dance.module.home.video.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;

import java.util.List;

import app.util3.TimeFormatter;

public class VideoChapterAdapter extends BaseQuickAdapter<VideoDetailEntity.VideoChapter, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no chapter is highlighted until the owner sets one and
     * refreshes.
     */
    public int selectedPosition = -1;

    @Override
    public void convert(BaseViewHolder helper, VideoDetailEntity.VideoChapter item) {
        // Start time is in milliseconds and is cut to whole seconds, so 65500 becomes 65 before
        // formatting.
        helper.setText(R.id.tv_chapter,
                TimeFormatter.formatDuration((int) (item.getStartLocalTime() / 1000)) +
                        " " + item.getName());
        // The comparison uses the holder's current adapter position at bind time, so the highlight
        // needs a rebind after selectedPosition changes.
        helper.setTextColor(R.id.tv_chapter,
                helper.getAdapterPosition() == selectedPosition ? ContextCompat.getColor(
                        getContext(), R.color.color_EF233D) : Color.WHITE);
    }

    public VideoChapterAdapter(@Nullable List<VideoDetailEntity.VideoChapter> data) {
        super(R.layout.item_dance_video_chapter, data);
    }
}
