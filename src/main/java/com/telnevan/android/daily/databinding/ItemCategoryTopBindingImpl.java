/*
 * Binds a layout with two icon-and-name pairs that hold no bound values. The public constructor
 * gathers five views with mapBindings, casts them into the base constructor, clears the root's
 * tag, registers on the root and marks all dirty. The pass that this schedules only clears
 * mDirtyFlags, and setVariable recognises id 1 alone.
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

public class ItemCategoryTopBindingImpl extends ItemCategoryTopBinding {

    /**
     * Slots 1 and 2 hold the first icon and name, slots 3 and 4 the second pair; the root fills
     * slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_first_icon, 1);
        sViewsWithIds.put(R.id.tv_first_name, 2);
        sViewsWithIds.put(R.id.iv_second_icon, 3);
        sViewsWithIds.put(R.id.tv_second_name, 4);
    }

    public ItemCategoryTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCategoryTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run icon, icon, name, name, so after the root the slots are passed as 1,
        // 3, 2, 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the root's tag after the view is kept in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings reports true.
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
        // Only id 1 is recognised, and its value must be null or a View.OnClickListener or the
        // cast throws; other ids return false.
        if (1 == variableId) {
            // The click listener is accepted but not bound in this layout.
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock and touches no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
