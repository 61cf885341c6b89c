/*
 * Abstract binding base for the common rule popup, taking its content layout, close image, rule
 * list and title; the constructor passes the component, root and field count to ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupRuleCommonBinding extends ViewDataBinding {

    public PopupRuleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageFilterView ivClose, RecyclerView rvRule, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
