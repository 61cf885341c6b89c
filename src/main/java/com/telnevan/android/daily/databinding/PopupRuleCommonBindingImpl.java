/*
 * Connects the common rule popup layout to its binding: view ids are placed in slots 1–4 of a
 * five-slot array, the private constructor casts them into the base class's content layout, close
 * image, RecyclerView and title, and the tag of the root ConstraintLayout in slot 0 is cleared.
 * mDirtyFlags is guarded by synchronized(this) in every method that uses it; invalidateAll sets
 * it, executeBindings zeroes it, and hasPendingBindings tests it against zero.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;

public class PopupRuleCommonBindingImpl extends PopupRuleCommonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_rule, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public PopupRuleCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ids map as cl_content 1, tv_title 2, rv_rule 3 and iv_close 4, which is why the
        // constructor reads slot 4 for the close image ahead of slots 3 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupRuleCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageFilterView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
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
        // Returning false for any other id tells the caller that the variable does not belong to
        // this layout.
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
