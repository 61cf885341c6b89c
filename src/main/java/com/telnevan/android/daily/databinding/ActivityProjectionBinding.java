package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_projection layout (anchorView). Views are assigned once in the
 * constructor.
 */
public abstract class ActivityProjectionBinding extends ViewDataBinding {

    @NonNull
    public final View anchorView;

    public ActivityProjectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View anchorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
    }
}
