/*
 * Binds the video-control popup: mapBindings puts the ConstraintLayout root in slot 0 and the
 * RecyclerView with id rv_data in slot 1 of a two-element array. Nothing in the layout takes a
 * bound value, so executeBindings only clears the flag that invalidateAll raised.
 */
package com.telnevan.android.daily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class PopupDanceVideoControlBindingImpl extends PopupDanceVideoControlBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.rv_data, 1);
    }

    public PopupDanceVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Slot count 2 covers the root at index 0 and rv_data at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private PopupDanceVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 1 is accepted, and the cast rejects a value that is not a listener. Any
            // other id returns false, so the caller learns that this layout lacks that variable.
            if (1 == variableId) {
                // only the type is checked; this layout binds no listener
                android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is what makes hasPendingBindings return false after the scheduled rebind.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
