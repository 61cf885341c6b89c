/*
 * Builds the common share binding from an inflated layout and gives one click listener to all four
 * option rows and the cancel text. mapBindings fills an eight-slot array: tagged views go in slots
 * 1 to 5, and the two id-table views go in slots 6 and 7. The private constructor casts these
 * slots into the superclass fields. setClickListener raises bit 0x1 and requests a rebind, and
 * executeBindings assigns the listener when either the listener bit or the refresh bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;

public class ActivityCommonShareBindingImpl extends ActivityCommonShareBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.view_top, 7);
    }

    public ActivityCommonShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCommonShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order: slot 2 feeds firstOption, 4 feeds secondOption,
        // 1 feeds thirdOption and 3 feeds fourthOption, so the casts must match the superclass
        // parameter list.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        // Removes the tags these views carried once mapBindings has used them to find the views.
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOption.setTag(null);
        this.fourthOption.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelText.setTag(null);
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
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before bit 0x1 is raised and property 1 is notified, so the rebind
     * reads the new value; null is accepted and detaches the click handlers on the next pass.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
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
        // Copies and clears the flags in one locked step, so a setter call made during the view
        // updates sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, so the listener
        // (still null if none was set) is applied once; after setClickListener the flags include
        // 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstOption.setOnClickListener(clickListener);
            this.secondOption.setOnClickListener(clickListener);
            this.thirdOption.setOnClickListener(clickListener);
            this.fourthOption.setOnClickListener(clickListener);
            this.cancelText.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
