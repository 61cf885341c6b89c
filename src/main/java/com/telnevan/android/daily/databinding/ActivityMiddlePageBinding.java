/*
 * Abstract base for a layout with no named views or variables; it only forwards the binding
 * component, root and observable-field count.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMiddlePageBinding extends ViewDataBinding {

    public ActivityMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
