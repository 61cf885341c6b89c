package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_page_miss layout (clCheckUpgrade). Views are assigned once in the
 * constructor. The click listener is the layout's only variable.
 */
public abstract class ActivityPageMissBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCheckUpgrade;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityPageMissBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCheckUpgrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCheckUpgrade = clCheckUpgrade;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
