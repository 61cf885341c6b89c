package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the popup_teenager_print_pwd layout (no views besides the root). Views are
 * assigned once in the constructor.
 */
public abstract class PopupTeenagerPrintPwdBinding extends ViewDataBinding {

    public PopupTeenagerPrintPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
