/*
 * Resolves a six-view layout into its binding fields and keeps the data binding dirty-flag
 * protocol, although no view here takes a bound value. The constructor maps views by id into a
 * six-slot array, passes them in the order the base constructor expects, and calls invalidateAll.
 * executeBindings only clears the flags, and the click-listener variable is accepted by
 * setVariable but goes nowhere.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class ActivityBindPhoneNumberBindingImpl extends ActivityBindPhoneNumberBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout and slots 1 to 5 are found by id. The base constructor
        // receives them in a different order, slot 3 first and slot 4 last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone_number, 1);
        sViewsWithIds.put(R.id.edit_code, 2);
        sViewsWithIds.put(R.id.btn_get_code, 3);
        sViewsWithIds.put(R.id.tv_make_sure, 4);
        sViewsWithIds.put(R.id.tv_cancle, 5);
    }

    /**
     * @param bindingComponent Bindable data components
     * @param root             View to Bind to
     */
    public ActivityBindPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityBindPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telnevan.android.daily.dance.widget.PayCountdownButton) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 1 is the click listener. Any other id returns false without touching state,
        // and an object under id 1 that is not a listener fails the cast.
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
