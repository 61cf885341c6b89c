/*
 * Provides the binding for item_team_detail_video, whose sole bound view is a ConstraintLayout
 * root. The constructors map one slot, strip the root's tag, attach this binding to the root and
 * mark a full rebind; setVariable and onFieldChange both answer false because there is nothing to
 * set or observe.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Implementation for the item_team_detail_video layout. It binds no expressions, so a rebind
 * only clears the dirty flags.
 */
public class ItemTeamDetailVideoBindingImpl extends ItemTeamDetailVideoBinding {

    // 0x1: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Null, so no child view is mapped to a slot.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Only the root is bound.
        viewIds = null;
    }

    public ItemTeamDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1; adding a bound child would need a larger count and an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewIds));
    }

    private ItemTeamDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 0 local fields and no child views.
        super(bindingComponent, root, 0
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here, inside the lock, means any later invalidateAll raises the flag again
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression.
    }
}
