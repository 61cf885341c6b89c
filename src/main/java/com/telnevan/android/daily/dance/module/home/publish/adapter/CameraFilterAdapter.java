/*
 * Binds filter choices to a list of cells that show each filter's name and image, overlaying a
 * cover on the row at selectedPosition unless that position is 0.
 */
package com.telnevan.android.daily.dance.module.home.publish.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CameraFilterBean;


import java.util.List;

public class CameraFilterAdapter extends BaseQuickAdapter<CameraFilterBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read at bind time only; changing it needs a list refresh to take effect.
     */
    public int selectedPosition;

    public CameraFilterAdapter(@Nullable List<CameraFilterBean> data, int selectedPosition) {
        super(R.layout.item_camera_filter, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CameraFilterBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // For example, with selectedPosition 3 only row 3 shows the cover; with 0, no row shows
        // it.
        helper.setVisible(R.id.iv_img_cover, helper.getAdapterPosition() == selectedPosition && selectedPosition != 0);
        helper.setBackgroundResource(R.id.iv_img, item.getImage());
    }

}
