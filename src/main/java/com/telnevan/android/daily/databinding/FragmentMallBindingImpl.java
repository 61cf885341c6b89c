/*
 * Binds the mall layout and gives one click listener to both text views. The constructor maps a
 * three-slot array with no id table, so every slot is a tag-bound view, and then calls
 * invalidateAll. setVariable stores the listener and sets bit 0 itself, because the parent
 * declares no setter. executeBindings clears the flags under the lock and applies the listener
 * when bit 0 or bit 1 is set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMallBindingImpl extends FragmentMallBinding {

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id table, only tagged views fill the array: slot 0 is the root and slots 1
        // and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstText comes from slot 2 and secondText from slot 1, so the field order is the
        // reverse of the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass wires both text views.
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
        if (1 == variableId) {
            // Does the same steps the sibling setters do: store the listener, set bit 0, notify
            // property id 1, then request a rebind.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any id other than 1 is ignored and reported with false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // If either bit is set, both text views get the current listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
        }
    }

    // bit 0: click listener changed; bit 1: full rebind requested
    public long mDirtyFlags = -1L;
}
