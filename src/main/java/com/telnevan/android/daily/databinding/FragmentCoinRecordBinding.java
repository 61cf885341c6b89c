/*
 * Abstract binding that holds a root LinearLayout and a record RecyclerView, each stored from the
 * same-named constructor parameter. A concrete subclass must supply both views, and no bindable
 * variables are declared.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCoinRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recordList;

    public FragmentCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recordList = recordList;
    }
}
