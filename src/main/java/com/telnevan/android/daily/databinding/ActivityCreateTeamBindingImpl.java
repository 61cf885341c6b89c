/*
 * Creates the create team binding from an inflated layout and wires one click listener to the
 * avatar image, the submit button and the action text. mapBindings fills a twelve-slot array: the
 * root LinearLayout goes at 0, three tagged views at 1 to 3, and the id-table views at 4 to 11.
 * The private constructor casts those slots into the superclass fields. setClickListener raises
 * dirty bit 0x1 and requests a rebind, and executeBindings applies the listener when 0x1 or the
 * refresh bit 0x2 is pending.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ActivityCreateTeamBindingImpl extends ActivityCreateTeamBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.ic_add, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.et_desc, 10);
        sViewsWithIds.put(R.id.tv_desc_count, 11);
    }

    public ActivityCreateTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 12: the largest id-table index, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityCreateTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: slot 10 (the
        // description input) comes first, slot 7 (the name input) next, and slot 2 (the action
        // text) last.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (EditText) bindings[7]
            , (ImageFilterView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (NoMultiClickTextView) bindings[3]
            , (PingFangTextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings found on the three listener targets and on the root.
        this.avatarImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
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
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the flag so that the rebind sees the new listener;
        // notifyPropertyChanged(1) also lets property observers react.
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        // Snapshots and clears the flags in one locked step, so a setClickListener call that
        // arrives during the updates raises a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // For example, just after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all
        // three views get the current listener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit is set at the start; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
