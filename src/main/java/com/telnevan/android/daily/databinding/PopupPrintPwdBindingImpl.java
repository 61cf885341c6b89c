/*
 * Wires the password-entry popup's layout to its binding: a static table maps ten view ids to
 * slots 1–10 of the array mapBindings fills, the private constructor casts each slot to its view
 * type and hands it to the base class, and then every binding is marked dirty. Dirty state lives
 * in mDirtyFlags and is guarded by synchronized blocks: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. No view here takes a bound
 * value, so a rebind only resets the flags.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PwdEditText;

public class PopupPrintPwdBindingImpl extends PopupPrintPwdBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; for example R.id.et_pwd goes to
     * slot 8, which the constructor casts to PwdEditText and passes first. Slot 0 is kept for the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.popup_cancel, 2);
        sViewsWithIds.put(R.id.tv_with_draw_title, 3);
        sViewsWithIds.put(R.id.iv_pay_type, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.et_pwd, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.tv_withdraw, 10);
    }

    public PopupPrintPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PopupPrintPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the real view types in the layout, or this constructor throws
        // ClassCastException; the argument order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (PwdEditText) bindings[8]
            , (ShapeableImageView) bindings[5]
            , (ImageFilterView) bindings[4]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[9]
            , (DingTextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; assigning it rather than OR-ing replaces the
                // all-ones value the field starts with.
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
        // The constructor registers 0 local fields, so there is no observed field whose change
        // could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x2 and executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
