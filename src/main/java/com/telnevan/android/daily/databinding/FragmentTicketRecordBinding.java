package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_ticket_record layout (recyclerView). Views are assigned once in the
 * constructor.
 */
public abstract class FragmentTicketRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTicketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
