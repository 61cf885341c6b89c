package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_permission_manage layout (no views besides the root). Views are assigned
 * once in the constructor.
 */
public abstract class ItemPermissionManageBinding extends ViewDataBinding {

    public ItemPermissionManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
