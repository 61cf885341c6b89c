/*
 * Holds a divider view and the data list of the algorithm-model screen. It declares a
 * click-handler setter but no field to hold the handler.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlgorithmModelBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView dataRecyclerView;

    /**
     * The list comes before the divider in the argument order.
     */
    public ActivityAlgorithmModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dataRecyclerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRecyclerView = dataRecyclerView;
        this.divider = divider;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
