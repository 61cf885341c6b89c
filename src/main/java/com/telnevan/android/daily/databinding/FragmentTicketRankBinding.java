/*
 * Declares the views of the fragment_ticket_rank layout and its click listener variable, leaving
 * the setter to the generated implementation. The implementation casts binding slots 1 to 7 and
 * passes them in parameter order. recyclerView receives the view with id rv_data, slot 3. Only
 * ivVoteTicket gets the listener there, on each rebind.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_ticket_rank layout (7 views). Views are assigned once in the
 * constructor. The click listener is the layout's only variable.
 */
public abstract class FragmentTicketRankBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTicketSummary;

    @NonNull
    public final ImageView ivVoteTicket;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Each argument is the cast result for its slot. A wrong view type fails with
     * ClassCastException in the implementation, before this constructor runs.
     */
    public FragmentTicketRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomLayout,
            ImageView ivAvatar,
            RecyclerView recyclerView,
            TextView tvName,
            TextView tvRank,
            TextView tvTicketSummary,
            ImageView ivVoteTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTicketSummary = tvTicketSummary;
        this.ivVoteTicket = ivVoteTicket;
    }

    /**
     * Returns the stored listener, possibly null, without waiting for a rebind.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
