/*
 * Exposes the video detail screen's single player view, set once from the view that its subclass
 * locates.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityVideoDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telnevan.android.daily.dance.widget.SampleCoverVideo videoPlayer;
    public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnevan.android.daily.dance.widget.SampleCoverVideo videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
