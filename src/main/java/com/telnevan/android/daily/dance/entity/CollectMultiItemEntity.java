/*
 * Wraps one FavorItem with a view type so that the multi-type adapter of the
 * BaseRecyclerViewAdapterHelper library can pick a layout for it through getItemType.
 */
package com.telnevan.android.daily.dance.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollectMultiItemEntity implements MultiItemEntity {
    /*
    三种类型：1个文章、多个文章、视频
   */
    public static final int TYPE_ARTICLE_ONE = 0;
    public static final int TYPE_ARTICLE_MUTI = 1;
    public static final int TYPE_VIDEO= 2;

    private int itemType;
    private FavorItem articleItem;


    /**
     * The type is stored unchecked; a value other than 0, 1 or 2 matches none of the constants.
     */
    public CollectMultiItemEntity(FavorItem articleItem, int itemType) {
        this.articleItem = articleItem;
        this.itemType = itemType;
    }

    public FavorItem getArticleItem() {
        return articleItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
