/*
 * Handles a tap on a photo's delete icon in the article publish grid. It reaches the fragment's
 * photoAdapter through the adapter's listener and removes the tapped image. When the grid was full
 * of real images, it appends an "image_add" placeholder so the add tile comes back. The listener
 * must be a PhotoActionCallback.
 */
package com.telnevan.android.daily.dance.module.home.video.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.entity.LocalImagePublishBean;
import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;

import java.util.List;

public class PhotoItemClickListener implements View.OnClickListener {

    public final PublishArticlePhotoAdapter adapter;
    public final BaseViewHolder holder;

    @Override
    public void onClick(View v) {
        PublishArticlePhotoAdapter.PhotoActionListener listener = adapter.listener;
        // The position is read at click time, so it reflects moves or removals since the row was
        // bound.
        int adapterPosition = holder.getAdapterPosition();
        // ClassCastException if the adapter's listener is any other PhotoActionListener, and
        // NullPointerException from callback.fragment if it was never set.
        ArticlePublishFragment.PhotoActionCallback callback = (ArticlePublishFragment.PhotoActionCallback) listener;
        // A full list has no "add" placeholder, so one is put back after removing the image
        if (callback.fragment.photoAdapter.getData().size() == 9) {
            List<LocalImagePublishBean> images = callback.fragment.photoAdapter.getData();
            // Example: nine images, delete index 2, then eight images plus the placeholder make
            // nine items again, with one full refresh.
            if (!"image_add".equals(images.get(images.size() - 1).getImagePath())) {
                callback.fragment.photoAdapter.getData().remove(adapterPosition);
                callback.fragment.photoAdapter.getData().add(new LocalImagePublishBean("image_add", null));
                callback.fragment.photoAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Otherwise the last item is already the placeholder, so a plain removal with animation is
        // enough.
        callback.fragment.photoAdapter.removeAt(adapterPosition);
    }

    public PhotoItemClickListener(PublishArticlePhotoAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.holder = helper;
    }
}
