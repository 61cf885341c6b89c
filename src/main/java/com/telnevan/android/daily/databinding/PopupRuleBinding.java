/*
 * Abstract binding base for the rule popup layout, built from its image view and two text views;
 * its constructor passes the binding component, root view and local field count up to
 * ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.ResizableImageView;

public abstract class PopupRuleBinding extends ViewDataBinding {

    public PopupRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ResizableImageView ivImg, TextView tvCommit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
