/*
 * Binds one row per PermissionManageBean into item_permission_manage, showing the name as the
 * title, the description as the content, and a status text.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.PermissionManageBean;

import java.util.List;

public class PermissionManageAdapter extends BaseQuickAdapter<PermissionManageBean, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, PermissionManageBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_content,item.getDesc());
        // Shows "已允许" (allowed) when isHasPermission is true, and otherwise "权限设置" (permission
        // settings) as a prompt.
        helper.setText(R.id.tv_status,item.isHasPermission() ? "已允许" : "权限设置");
    }

    public PermissionManageAdapter(@Nullable List<PermissionManageBean> data) {
        super(R.layout.item_permission_manage, data);
    }
}
