/*
 * Attaches one click listener to ivVoteTicket in the fragment_ticket_rank layout. The public
 * constructor maps the view tree into an eight-slot array, passes slots 1 to 7 to the base class,
 * clears the root's tag, sets the root tag and marks a full rebind. setClickListener stores the
 * listener and flags 0x1. executeBindings takes and zeroes the flags under the lock on this, then
 * applies the listener when either bit was set. The flags are the state shared by both paths.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/**
 * Implementation for the fragment_ticket_rank layout. Rebinding hands the click listener to
 * ivVoteTicket.
 */
public class FragmentTicketRankBindingImpl extends FragmentTicketRankBinding {

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; views with an id follow in layout order.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottom_layout, 1);
        viewIds.put(R.id.iv_avatar, 2);
        viewIds.put(R.id.rv_data, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.tv_rank, 5);
        viewIds.put(R.id.tv_ticket_summary, 6);
        viewIds.put(R.id.iv_vote_ticket, 7);
    }

    public FragmentTicketRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root plus the seven ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private FragmentTicketRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the initial -1, so the first pass always applies the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener; other ids are not variables of this layout.
        if (1 == variableId) {
            // Null is accepted, and the next pass then clears the listener on ivVoteTicket.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // OR rather than assignment keeps a pending 0x2: 0x2 | 0x1 = 0x3, still one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Example: flags are 0x2 after construction, 0x2 & 0x3 = 2, so the listener is set. Flags
        // of 0 would skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is applied too, replacing an earlier one.
            this.ivVoteTicket.setOnClickListener(clickListener);
        }
    }
}
