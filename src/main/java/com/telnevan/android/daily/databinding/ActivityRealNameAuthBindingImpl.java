/*
 * Binds the real-name form by finding five views, including the root, and attaching the click
 * handler to submitButton only. invalidateAll sets 0x2 in mDirtyFlags and setClickHandler sets
 * 0x1. Both request a rebind, and executeBindings takes and clears the flags under a lock before
 * reapplying the handler.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRealNameAuthBindingImpl extends ActivityRealNameAuthBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from these ids. Slot 0 (the root) and slot 1 (submitButton) are found
        // by binding tags.
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.view_div, 2);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_name, 3);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_id_card, 4);
    }

    public ActivityRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (et_id_card) becomes idCardInput, slot 3 (et_name) nameInput, slot 1 submitButton
        // and slot 2 (view_div) divider, in the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind,
        // so submitButton receives a listener, null at first, even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Taken under the same lock as executeBindings, so the bit cannot be cleared between
            // being set here and being read there.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together, so a later setClickHandler sets bit 0 afresh for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // With either bit set the handler is reapplied; for example, flags 0x1 gives 0x1 & 0x3 =
        // 1, which is not 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickHandler);
        }
    }
    // bit 0 (0x1L): click handler changed; bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
