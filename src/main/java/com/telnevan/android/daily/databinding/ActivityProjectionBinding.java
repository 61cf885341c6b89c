/*
 * Holds typed references to the twelve views of the casting control page. A generated subclass
 * looks the views up and passes them to the constructor, which assigns each final field once. The
 * layout declares no variables, so there are no getters or setters beyond these fields.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_projection layout (the casting control page). Views are assigned once
 * in the constructor.
 */
public abstract class ActivityProjectionBinding extends ViewDataBinding {

    @NonNull
    public final View anchorView;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView videoNameText;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView stopButton;
    @NonNull
    public final TextView clarityButton;
    @NonNull
    public final TextView volumeDownButton;
    @NonNull
    public final TextView volumeUpButton;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RecyclerView deviceList;

    /**
     * Arguments arrive in the order of slots 1 to 12 in the implementation's id table. Swapping
     * two arguments of the same type, such as playButton and stopButton, still compiles but binds
     * the wrong view.
     */
    public ActivityProjectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View anchorView, TextView deviceNameText, TextView videoNameText, TextView playButton,
            TextView stopButton, TextView clarityButton, TextView volumeDownButton,
            TextView volumeUpButton, TextView positionText, SeekBar progressBar,
            TextView durationText, RecyclerView deviceList) {
        // _localFieldCount is the number of observable fields the binding tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.deviceNameText = deviceNameText;
        this.videoNameText = videoNameText;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.clarityButton = clarityButton;
        this.volumeDownButton = volumeDownButton;
        this.volumeUpButton = volumeUpButton;
        this.positionText = positionText;
        this.progressBar = progressBar;
        this.durationText = durationText;
        this.deviceList = deviceList;
    }
}
