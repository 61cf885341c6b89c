/*
 * Exposes the VIP record list and its divider, both set once from views the subclass locates, plus
 * an abstract click-listener setter that the subclass supplies.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityVipRecordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;
    @NonNull
    public final View divider;
    /**
     * The list comes before the divider in this parameter order, which is the reverse of their
     * array slots in the subclass.
     */
    public ActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recordList
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
        this.divider = divider;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
