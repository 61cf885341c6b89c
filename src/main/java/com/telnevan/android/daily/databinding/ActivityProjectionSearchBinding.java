/*
 * Gives typed access to the renderer-list page's refresh icon, help text and device list; the
 * generated subclass finds these three views and the constructor stores each in a final field
 * once.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_projection_search layout (the renderer list). Views are assigned once
 * in the constructor.
 */
public abstract class ActivityProjectionSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final TextView howProjectText;
    @NonNull
    public final RecyclerView deviceList;

    /**
     * Arguments must come in the order of slots 1 to 3 in the implementation's id table.
     */
    public ActivityProjectionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView refreshIcon, TextView howProjectText, RecyclerView deviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshIcon = refreshIcon;
        this.howProjectText = howProjectText;
        this.deviceList = deviceList;
    }
}
