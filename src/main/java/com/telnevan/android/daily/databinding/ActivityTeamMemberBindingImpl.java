/*
 * Binds the team member layout and routes one click listener to its action text. Construction maps
 * three slots, passes the list and the action text to the parent, clears the tags of slots 0 and 1
 * and marks everything dirty. setClickListener sets bit 0x1. executeBindings snapshots and clears
 * the flags under the lock, and assigns the listener when bit 0x1 or 0x2 was set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public class ActivityTeamMemberBindingImpl extends ActivityTeamMemberBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    // 0x1: click listener changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ActivityTeamMemberBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 2, the list, comes from viewIds, and slots 0 and 1 from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, viewIds));
    }

    private ActivityTeamMemberBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (NoMultiClickTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NoMultiClickTextView) bindings[1]).setTag(null);

        setRootTag(root);
        // Sets 0x2 so the first pass assigns the listener, or null if none is set yet.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // ORing keeps a pending 0x2. Storing the field first lets the scheduled pass read the
            // new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A listener set after this clear raises 0x1 again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 0x3 covers both bits, so flags of 0x2 after construction, or 0x1 after a later
        // setClickListener, both reassign; memberList never gets the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_data, 2);
    }

}
