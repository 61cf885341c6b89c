/*
 * Merges text and video posts into one list item type for a multi-type adapter: each constructor
 * takes one kind of post, records the item type and copies its release timestamp, and compareTo
 * orders items by that timestamp, newest first.
 */
package com.telnevan.android.daily.dance.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeamDetailMultiEntity implements MultiItemEntity, Comparable<TeamDetailMultiEntity> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VIDEO = 1;

    /**
     * Only the item matching itemType is non-null and the other stays null, so callers should
     * check getItemType before choosing which getter to use.
     */
    private int itemType;
    private TeamVideoTxtEntity.Text textItem;
    private TeamVideoTxtEntity.Video videoItem;

    /**
     * Captured once at construction as the same String reference, so a later setRelease_timestamp
     * on the wrapped item changes neither this value nor the sort order.
     */
    private final String release_timestamp; // 发布时间戳

    public TeamDetailMultiEntity(TeamVideoTxtEntity.Text textItem) {
        this.textItem = textItem;
        this.release_timestamp = textItem.getRelease_timestamp();
        this.itemType = TYPE_TEXT;
    }

    public TeamDetailMultiEntity(TeamVideoTxtEntity.Video videoItem) {
        this.videoItem = videoItem;
        this.release_timestamp = videoItem.getRelease_timestamp();
        this.itemType = TYPE_VIDEO;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TeamVideoTxtEntity.Text getTextItem() {
        return textItem;
    }

    public TeamVideoTxtEntity.Video getVideoItem() {
        return videoItem;
    }

    @Override
    public int compareTo(TeamDetailMultiEntity entity) {
        // Both timestamps must be decimal long strings; a null or non-numeric value makes
        // Long.parseLong throw NumberFormatException and aborts the sort. For 100 against 200 this
        // returns 1, placing the older item after the newer one. Comparing rather than subtracting
        // avoids narrowing a long difference to int.
        long current = Long.parseLong(this.getRelease_timestamp());
        long other = Long.parseLong(entity.getRelease_timestamp());
        if (current < other) {
            // 按时间戳倒序，新发布的排在前面
            return 1;
        } else if (current == other) {
            return 0;
        } else {
            return -1;
        }
    }

    public String getRelease_timestamp() {
        return release_timestamp;
    }
}
