/*
 * Concrete binding for the withdraw record screen that finds the divider and the record list by id
 * in slots 1 and 2 of a three-slot array, with the root in slot 0, and binds no data to them. The
 * dirty flags only track whether a first pass is pending. They start with all bits set,
 * invalidateAll sets them to 0x2, and executeBindings clears them.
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

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.view_div, 1);
        viewIdIndexes.put(R.id.rv_data, 2);
    }

    public ActivityWithdrawRecordBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdIndexes));
    }

    private ActivityWithdrawRecordBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                0,
                (RecyclerView) bindings[2],
                (View) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No view in this layout takes the listener, so the call changes no state and schedules no
     * rebind.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 1 returns true after the value is cast to OnClickListener, so a value of another type
        // throws ClassCastException, and nothing else changes. Other ids return false.
        if (1 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
