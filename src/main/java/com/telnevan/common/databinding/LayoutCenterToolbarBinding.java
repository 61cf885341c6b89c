package com.telnevan.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The centred toolbar a BaseFragment can show above its page. */
public abstract class LayoutCenterToolbarBinding extends ViewDataBinding {

    public final View toolbarView;

    protected LayoutCenterToolbarBinding(Object bindingComponent, View root, int localFieldCount, View toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarView = toolbarView;
    }
}
