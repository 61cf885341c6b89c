/*
 * Declares the team member views that callers can reach, and the listener slot its subclass binds.
 * The constructor stores the list as memberList and the action text as actionText, from positional
 * arguments.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public abstract class ActivityTeamMemberBinding
        extends ViewDataBinding {

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final NoMultiClickTextView actionText;

    /**
     * The subclass passes slot 2 as rvData and slot 1 as tvAction.
     */
    public ActivityTeamMemberBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
            , RecyclerView rvData
            , NoMultiClickTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberList = rvData;
        this.actionText = tvAction;
    }

    /**
     * Set by the subclass's setClickListener and read on each binding pass.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

}
