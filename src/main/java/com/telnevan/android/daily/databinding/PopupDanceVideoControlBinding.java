/*
 * Base binding for the video-control popup; it receives only a RecyclerView besides the root and
 * keeps no view as a field.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupDanceVideoControlBinding extends ViewDataBinding {
    public PopupDanceVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
