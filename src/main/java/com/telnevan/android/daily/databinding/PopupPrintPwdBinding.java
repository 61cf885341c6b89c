/*
 * Base binding for the PrintPwd popup. Ten views are passed in, among them a PwdEditText and a
 * DingTextView, but none is stored as a field, so callers get no typed view handles from this
 * class and only the binding component, root and field count reach ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupPrintPwdBinding extends ViewDataBinding {
    public PopupPrintPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnevan.android.daily.dance.widget.PwdEditText editText1
        , com.google.android.material.imageview.ShapeableImageView ivPwd0
        , androidx.constraintlayout.utils.widget.ImageFilterView ivSetPwdIcon
        , androidx.constraintlayout.utils.widget.ImageFilterView ivSetPwdTitle
        , android.widget.TextView tvErrorTips
        , com.telnevan.android.daily.dance.widget.DingTextView tvForgetPwd
        , android.widget.TextView tvKey1
        , android.widget.TextView tvKey2
        , android.widget.TextView tvKey3
        , android.widget.TextView tvSetPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
