/*
 * Base binding for a rule item with a title TextView and a content TextView. Only the component,
 * root and field count reach ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWithdrawRuleBinding extends ViewDataBinding {


    public ItemWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvContent
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
