/*
 * Handles a tap on a gallery page by closing the hosting activity with no exit animation, but only
 * when the adapter has a listener; it expects that listener to be an ImageGalleryCallback holding
 * the activity.
 */
package com.telnevan.android.daily.dance.module.home.common.adapter;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.common.DisplayImageGalleryActivity;

public class PhotoClickListener implements View.OnClickListener {
    public final GoodsDetailImageListAdapter adapter;

    public PhotoClickListener(GoodsDetailImageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            DisplayImageGalleryActivity.ImageGalleryCallback callback = (DisplayImageGalleryActivity.ImageGalleryCallback) adapter.listener;
            callback.activity.finish();
            // Passing zero for both animation resources makes the close immediate.
            callback.activity.overridePendingTransition(0, 0);
        }
    }
}
