/*
 * Displays a list of image URLs by loading each string straight into the row's cover view through
 * ImageLoader; the data list holds the URLs themselves.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;

import java.util.List;

import image.ImageLoader;

public class CollectImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CollectImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_collect_img, data);
    }

    /**
     * No placeholder is passed, so what an empty or null URL shows is up to ImageLoader.
     */
    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImage(getContext(), item, (ImageView)helper.getView(R.id.iv_cover));
    }
}
