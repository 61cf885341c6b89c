/*
 * Binds background choices to cells of the filter item layout: each row hides the name label,
 * shows the bean's thumb as the image background, and overlays a cover only on the row whose
 * adapter position equals selectedPosition.
 */
package com.telnevan.android.daily.dance.module.home.publish.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CameraBgBean;


import java.util.List;

public class CameraBgAdapter extends BaseQuickAdapter<CameraBgBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Index of the highlighted row, read only when a row is bound, so after changing it the list
     * must be refreshed for the cover to move.
     */
    public int selectedPosition;

    public CameraBgAdapter(@Nullable List<CameraBgBean> data, int selectedPosition) {
        super(R.layout.item_camera_filter, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CameraBgBean item) {
        helper.setGone(R.id.tv_name, true);
        // Position 0 is excluded, so a selectedPosition of 0 leaves every row without a cover.
        if (helper.getAdapterPosition() == selectedPosition && selectedPosition != 0) {
            helper.setVisible(R.id.iv_img_cover, true);
        } else {
            helper.setVisible(R.id.iv_img_cover, false);
        }
        helper.setBackgroundResource(R.id.iv_img,item.getThumb());
    }

}
