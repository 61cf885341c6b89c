/*
 * Binds a layout whose ConstraintLayout root holds one PingFangTextView with id tv_time, and
 * passes that view to the base binding class. It declares no variables: setVariable returns true
 * for any id, onFieldChange observes nothing, and executeBindings only clears the dirty state. The
 * binding's work is therefore limited to the flag bookkeeping that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ItemVideoHistoryTimeBindingImpl extends ItemVideoHistoryTimeBinding {

    /**
     * Maps layout view ids to their slot in the array that mapBindings fills. Slot 0 belongs to
     * the root, so tv_time takes slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1;

    public ItemVideoHistoryTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root plus tv_time. No include layouts are mapped,
        // hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemVideoHistoryTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PingFangTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root so the data binding library can find the
        // binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses. Any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here. Resetting to 0 is what makes hasPendingBindings return
            // false after a rebind.
            mDirtyFlags = 0;
        }
    }
}
