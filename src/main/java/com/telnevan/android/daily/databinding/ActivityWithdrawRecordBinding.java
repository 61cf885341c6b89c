/*
 * Abstract binding for the withdraw record screen that holds the record list and a divider view,
 * both supplied by the subclass to the constructor. It also declares a setClickListener hook that
 * the subclass must implement.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final View dividerView;

    public ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recordList, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
        this.dividerView = dividerView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
