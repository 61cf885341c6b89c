package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_my_server layout (tvExtra). Views are assigned once in the constructor.
 */
public abstract class ItemMyServerBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvExtra;

    public ItemMyServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExtra = tvExtra;
    }
}
