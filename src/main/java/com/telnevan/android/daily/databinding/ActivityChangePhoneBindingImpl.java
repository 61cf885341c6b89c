/*
 * Resolves a LinearLayout-rooted phone change layout into six typed view fields and keeps the
 * dirty-flag bookkeeping without binding any values. Views with id entries fill slots 1 to 6 of a
 * seven-slot array. The constructor passes them to the base class in its parameter order, clears
 * the root's tag and calls invalidateAll. setVariable accepts the listener id but the listener
 * goes nowhere, and executeBindings only zeroes the flags.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Example: tv_phone_error_hint maps to slot 2, which the base constructor receives last as
        // phoneErrorHintText. Slot 4, btn_get_code, is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone_number, 1);
        sViewsWithIds.put(R.id.tv_phone_error_hint, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.btn_get_code, 4);
        sViewsWithIds.put(R.id.tv_error_hint, 5);
        sViewsWithIds.put(R.id.tv_make_sure, 6);
    }

    /**
     * @param bindingComponent Bindable data components
     * @param root             View to Bind to
     */
    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Seven slots cover the root at slot 0 plus the six views with id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telnevan.android.daily.dance.widget.PayCountdownButton) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier flags are overwritten, not merged. The value only needs to be nonzero
            // for hasPendingBindings.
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

    // The layout binds no views to the click listener, so it is not stored.
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

}
