/*
 * Shows one image per string in the list, passing each string to ImageLoader as the source for
 * iv_cover in item_team_detail_img; TeamDetailMutiAdapter feeds it the split image string of a
 * text post.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;

import java.util.List;

import image.ImageLoader;

public class TeamDetalImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TeamDetalImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_team_detail_img, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageLoader.load(getContext(),item, (ImageView) helper.getView(R.id.iv_cover));
    }
}
