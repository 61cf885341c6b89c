/*
 * Binds each topic-area video detail into an item_subject_video row (cover image, name, browse
 * count and an optional category tip), and implements LoadMoreModule so lists using it can page
 * through getLoadMoreModule.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

/**
 * 话题区域视频
 */
public class SubjectVideoAdapter extends BaseQuickAdapter<SubjectVideoEntity.Detail, BaseViewHolder> implements LoadMoreModule {

    public SubjectVideoAdapter(@Nullable List<SubjectVideoEntity.Detail> data) {
        super(R.layout.item_subject_video, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SubjectVideoEntity.Detail item) {
        ImageLoader.load(getContext(), item.getCover_image(), holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_person, item.getBrowse_num());
        // The tip is shown only when the category name is non-empty; its text is still set
        // afterwards, so a null or empty name leaves an empty label that is not shown.
        holder.setVisible(R.id.tv_tip, !TextUtils.isEmpty(item.getCate_name()));
        holder.setText(R.id.tv_tip, item.getCate_name());
    }
}
