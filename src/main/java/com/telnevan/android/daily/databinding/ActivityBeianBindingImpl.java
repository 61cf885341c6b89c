/*
 * Binds a layout with a ConstraintLayout root, two NoMultiClickTextView buttons and two text
 * views, and attaches one shared click listener to both buttons. The constructor resolves the
 * views into a five-slot array through mapBindings and then schedules a first rebind with
 * invalidateAll. Callers set the listener through setVariable or setClickListener. Each change
 * sets a dirty bit and requests a rebind, and executeBindings later takes the bits under the
 * object lock and pushes the listener onto the buttons. Bit 0x1 means the listener changed and bit
 * 0x2 means a full invalidation.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class ActivityBeianBindingImpl extends ActivityBeianBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots of the bindings array: tv_title goes to slot 3 and tv_algorithm
        // to slot 4. Slots 0 to 2, the root and both buttons, have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_algorithm, 4);
    }

    /**
     * @param bindingComponent Bindable data components
     * @param root             View to Bind to
     */
    public ActivityBeianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Five slots are requested because the highest slot used, 4, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityBeianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[2]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.firstButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings attaches the listener even if none was ever
        // set, which leaves the buttons with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 bit is dropped. That does no harm
            // because 0x2 alone passes the 0x3 test in executeBindings.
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
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

}
