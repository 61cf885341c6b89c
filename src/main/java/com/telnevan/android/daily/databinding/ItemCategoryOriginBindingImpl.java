/*
 * Builds the binding for a ConstraintLayout root holding a line image, a name text and a category
 * image, none of which receive bound values. mapBindings fills a four-slot array, and the private
 * constructor casts the slots into the base constructor's parameter order. invalidateAll then
 * schedules a pass in which executeBindings only resets mDirtyFlags.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ItemCategoryOriginBindingImpl extends ItemCategoryOriginBinding {

    /**
     * Slot numbers for the three views located by id; the root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_name, 2);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_category, 3);
    }

    public ItemCategoryOriginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCategoryOriginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the category image is slot 3, the line slot 1,
        // the root slot 0 and the name text slot 2.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[3]
            , (ImageFilterView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the root's lookup tag once it has been captured in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; any nonzero value keeps hasPendingBindings
                // true until the pass runs.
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
        // Id 1 returns true after the cast, so a value of the wrong type throws; any other id
        // returns false.
        boolean variableSet = true;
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
        // Always false, since no observable field is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass consists of resetting the flags under the lock shared with
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
