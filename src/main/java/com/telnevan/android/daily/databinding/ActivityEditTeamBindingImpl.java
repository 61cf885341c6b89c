/*
 * Wires a 15-slot form layout to its view fields and keeps one click listener on five of them: the
 * cover image, the submit and tip text buttons and the two selection labels. The constructor maps
 * views into the slot array, passes them up, clears binding tags and calls invalidateAll.
 * setClickListener sets dirty bit 0 and requests a rebind. executeBindings snapshots and clears
 * the flags under the lock and, if either bit is set, reapplies the listener.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class ActivityEditTeamBindingImpl extends ActivityEditTeamBinding  {

    /**
     * Slots 6 to 14 are found by these view ids. Slots 0 to 5 are filled from views with binding
     * tags, and those are the views whose tags the constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_refuse, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.ic_add, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.et_desc, 13);
        sViewsWithIds.put(R.id.tv4, 14);
    }

    public ActivityEditTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots, numbered 0 to 14. An id absent from the layout leaves its slot null,
        // and the cast then passes null to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityEditTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass parameter order. For example, slot 13
        // (et_desc) becomes descEditText and slot 10 (et_name) becomes nameEditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[6]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[5]
            );
        this.coverImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.submitText.setTag(null);
        this.tvSelectApply.setTag(null);
        this.tvSelectArea.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 so the first pass applies the listener, which
        // is null if none has been set.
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
            // Returns true from construction until the first executeBindings, and again after each
            // listener change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener. Other ids return false, and a value that is not an OnClickListener
        // throws ClassCastException.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, and executeBindings clears both bits
            // together.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told first. The views change only when the scheduled rebind
        // runs.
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
            // Reading and zeroing in one locked block means a setClickListener that races with
            // this pass marks bit 0 again for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Either bit triggers the update. On the first pass 0x2 & 0x3 = 2, and after a listener
        // change 0x1 & 0x3 = 1. A pass with 0 leaves all five views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setOnClickListener(clickListener);
            this.submitText.setOnClickListener(clickListener);
            this.tvSelectApply.setOnClickListener(clickListener);
            this.tvSelectArea.setOnClickListener(clickListener);
            this.tipText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
