/*
 * Wraps a list of VideoListEntity.VideoItem with a view type, 0 or 1 by its constants, so the
 * BaseRecyclerViewAdapterHelper multi-type adapter can choose a layout for each entry. With no
 * setters, both keep the constructor's values, though the list itself can still be edited through
 * getData.
 */
package com.telnevan.android.daily.dance.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeVideoMutiEntity implements MultiItemEntity {
    public static final int TYPE_BIG = 0;
    public static final int TYPE_SMALL = 1;

    private List<VideoListEntity.VideoItem> data;
    private int itemType;


    public HomeVideoMutiEntity(List<VideoListEntity.VideoItem> data,int itemType){
        this.data = data;
        this.itemType = itemType;
    }

    public List<VideoListEntity.VideoItem> getData() {
        return data;
    }

    @Override
    public int getItemType() {
      return itemType;
    }
}
