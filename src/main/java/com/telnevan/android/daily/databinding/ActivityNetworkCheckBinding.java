package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_network_check layout (domainEditText, resultTextView, serverEditText,
 * tvCheckNow). Views are assigned once in the constructor. The click listener is the layout's
 * only variable.
 */
public abstract class ActivityNetworkCheckBinding extends ViewDataBinding {

    @NonNull
    public final EditText domainEditText;

    @NonNull
    public final TextView resultTextView;

    @NonNull
    public final EditText serverEditText;

    @NonNull
    public final TextView tvCheckNow;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityNetworkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText domainEditText,
            TextView resultTextView,
            EditText serverEditText,
            TextView tvCheckNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.domainEditText = domainEditText;
        this.resultTextView = resultTextView;
        this.serverEditText = serverEditText;
        this.tvCheckNow = tvCheckNow;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
