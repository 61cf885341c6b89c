/*
 * Binds SubjectVideoEntity.Detail rows into a compact item with the cover, title and browse count,
 * and always shows tv_learn.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class SubjectTxtAdapter extends BaseQuickAdapter<SubjectVideoEntity.Detail, BaseViewHolder> implements LoadMoreModule {

    public SubjectTxtAdapter(@Nullable List<SubjectVideoEntity.Detail> data) {
        super(R.layout.item_subject_txt, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SubjectVideoEntity.Detail item) {
        SubjectVideoEntity.Detail entity = (SubjectVideoEntity.Detail) item;
        ImageLoader.load(getContext(), entity.getCover_image(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name,  entity.getName());
        // The browse count is shown in the view named tv_person.
        helper.setText(R.id.tv_person,  entity.getBrowse_num());
        // This is made visible on every bind whatever the data, so any hidden state from the
        // layout or a recycled holder is overridden.
        helper.setVisible(R.id.tv_learn,true);

    }


}
