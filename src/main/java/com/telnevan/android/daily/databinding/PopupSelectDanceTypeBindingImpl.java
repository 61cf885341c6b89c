/*
 * Binds the dance-type picker popup: nine view ids fill slots 1–9 of a ten-slot array, and the
 * private constructor casts them to the close image, two LoopView wheels, confirm text, title and
 * four dividers in the order the base constructor expects. The tag of the root ConstraintLayout at
 * slot 0 is cleared, the binding is attached to the root, and all bindings are marked stale. Dirty
 * flags are shared across methods under the instance lock; since no view is driven by data,
 * executeBindings just zeroes them.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;
import com.weigan.loopview.LoopView;

public class PopupSelectDanceTypeBindingImpl extends PopupSelectDanceTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.view_top_div, 3);
        sViewsWithIds.put(R.id.loopView_type_parent, 4);
        sViewsWithIds.put(R.id.loopView_type, 5);
        sViewsWithIds.put(R.id.view_div2, 6);
        sViewsWithIds.put(R.id.view_div3, 7);
        sViewsWithIds.put(R.id.view_div, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    public PopupSelectDanceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root and nine mapped ids. Slot 5 (loopView_type) and slot 4
        // (loopView_type_parent) both become LoopView instances, so their order in the super call
        // must match the base parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PopupSelectDanceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LoopView) bindings[5]
            , (LoopView) bindings[4]
            , (PingFangTextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // A value passed under id 1 still returns true, so the caller treats the variable as
        // handled.
        if (1 == variableId) {
            // accepted, but not bound to any view of this layout
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
