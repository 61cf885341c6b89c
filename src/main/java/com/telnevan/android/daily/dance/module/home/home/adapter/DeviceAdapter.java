/*
 * Lists upnp Device entries by name, one row each, with a divider under every row except the last.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import upnp.Device;

public class DeviceAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public DeviceAdapter(@Nullable List<Device> data) {
        super(R.layout.item_device_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        Device entity = (Device) item;
        helper.setText(R.id.tv_name, entity.getName());

        // Compares against the data size: with three devices, the row at position 2 hides its
        // divider. setVisible false leaves the space occupied, and the true branch restores the
        // divider on recycled rows.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_div, false);
        } else {
            helper.setVisible(R.id.view_div, true);
        }
    }

}
