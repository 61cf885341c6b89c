/*
 * Shows a list of strings, one row each. The constructor binds the item_log layout to the given
 * list, which may be null, and convert writes each string into the row's tv_log text view.
 */
package com.telnevan.android.daily.dance.module.test.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;

import java.util.List;

/**
 * Network log lines on the API-host bridge page, one text row each.
 */
public class LogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogAdapter(@Nullable List<String> data) {
        super(R.layout.item_log, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_log, item);
    }
}
