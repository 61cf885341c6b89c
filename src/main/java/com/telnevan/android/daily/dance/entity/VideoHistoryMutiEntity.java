package com.telnevan.android.daily.dance.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the play-history grid: type 0 is a date header (time), type 1 a played video
 * (videoItem), type 2 an empty filler that keeps the two-column rows aligned.
 */
public class VideoHistoryMutiEntity implements MultiItemEntity {
    private final String time;
    private final VideoHistoryEntity.VideoItem videoItem;
    private final int itemType;

    public VideoHistoryMutiEntity(String time, VideoHistoryEntity.VideoItem videoItem, int itemType) {
        this.time = time;
        this.videoItem = videoItem;
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public VideoHistoryEntity.VideoItem getVideoItem() {
        return videoItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
