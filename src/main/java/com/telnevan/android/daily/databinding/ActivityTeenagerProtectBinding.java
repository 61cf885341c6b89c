package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_teenager_protect layout (actionText, contentText, titleText,
 * tvSubmit). Views are assigned once in the constructor. The click listener is the layout's only
 * variable.
 */
public abstract class ActivityTeenagerProtectBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvSubmit;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityTeenagerProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionText,
            TextView contentText,
            TextView titleText,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.tvSubmit = tvSubmit;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
