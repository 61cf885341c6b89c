/*
 * Binds a layout whose LinearLayout root holds a ShapeableImageView with id iv_cover, handing that
 * view to the base class from the array filled by mapBindings. The only variable id it recognises
 * is 1, and any other id makes setVariable return false. executeBindings touches no views and only
 * resets the dirty flags that invalidateAll sets and hasPendingBindings reads.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;

public class ItemVideoTicketHeadCoverBindingImpl extends ItemVideoTicketHeadCoverBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, so iv_cover takes slot 1 of the two-slot array.
        sViewsWithIds.put(R.id.iv_cover, 1);
    }

    /**
     * All bits stay set until the constructor's invalidateAll, so the binding reads as pending
     * from the start.
     */
    public long mDirtyFlags = -1;

    public ItemVideoTicketHeadCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemVideoTicketHeadCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 for a full rebind. Any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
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
        if (1 == variableId) {
            // the click listener is accepted but not bound in this layout
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            // Returning false for any other id tells the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
