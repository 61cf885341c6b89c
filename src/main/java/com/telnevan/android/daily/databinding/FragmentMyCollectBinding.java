/*
 * Declares the collect-list layout's single view field, a recycler view, and leaves
 * setClickListener abstract for a subclass. Unlike the sibling bindings, it declares no listener
 * field of its own.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyCollectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCollect;
    public FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCollect
    ) {
        // The subclass decides how many observable fields to pass here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCollect = rvCollect;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
