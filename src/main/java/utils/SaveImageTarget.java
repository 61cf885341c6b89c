package utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnevan.android.daily.dance.module.home.common.DisplayImageGalleryActivity;

import app.util3.MediaSaver;

/**
 * Receives the gallery's current image as a bitmap at its original size and saves it to the
 * phone's gallery.
 */
public class SaveImageTarget extends CustomTarget<Bitmap> {
    public final DisplayImageGalleryActivity activity;

    public SaveImageTarget(DisplayImageGalleryActivity activity) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        MediaSaver.saveImageToGallery(activity, resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
