/*
 * Binds the register layout by finding nineteen views under a NestedScrollView root and attaching
 * one click handler to loginProtocol, countdownButton and loginLink. Construction runs mapBindings
 * over the tree, casts each slot into the base constructor's parameters, clears the lookup tags,
 * registers itself on the root and calls invalidateAll. State lives in mDirtyFlags: invalidateAll
 * writes 0x2 and setClickHandler ORs in 0x1, each followed by a rebind request. executeBindings
 * reads and zeroes the flags under the same lock, then reapplies the handler when either bit was
 * set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 4 to 18. Slots 0 to 3 are found by binding tags instead, with
        // slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.cl_content, 4);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_account_title, 5);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_phone, 6);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_code_title, 7);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.cl_sms_code, 8);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_code, 9);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_password, 10);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_password, 11);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_password_again, 12);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_password_again, 13);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_invite_code, 14);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_invite_code, 15);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_hint, 16);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.cl_privacy, 17);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.login_check, 18);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18: the root, three tagged views and the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slot 3 becomes loginProtocol, slot
        // 1 countdownButton and slot 2 loginLink. From the id map, slot 6 (et_phone) becomes
        // phoneInput, slot 18 (login_check) agreeCheckBox and slot 8 (cl_sms_code) smsCodeLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.telnevan.android.daily.dance.widget.EditTextWithClear) bindings[15]
            , (com.telnevan.android.daily.dance.widget.EditTextWithClear) bindings[11]
            , (com.telnevan.android.daily.dance.widget.EditTextWithClear) bindings[13]
            , (com.telnevan.android.daily.dance.widget.EditTextWithClear) bindings[6]
            , (android.widget.CheckBox) bindings[18]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[3]
            , (com.telnevan.android.daily.dance.widget.PayCountdownButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags on the three tagged views and the root once they have been
        // found.
        this.loginProtocol.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.countdownButton.setTag(null);
        this.loginLink.setTag(null);
        // Registers this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // bind, so the three views get a listener even before a handler is set.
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
            // True while any flag bit is set; only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to a variable. Other ids return false, and a value for id 1 that is not
        // an OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Uses the lock that executeBindings holds while reading, so a handler set mid-bind
            // leaves bit 0 set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change with id 1, matching setVariable, then asks the base class for a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; zero local fields were declared
        // at construction.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and zeroed in one locked step, so bits set afterwards start a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Either bit passes the 0x3 mask, so both a handler change and a full rebind reapply the
        // current handler, which may be null, to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginProtocol.setOnClickListener(clickHandler);
            this.countdownButton.setOnClickListener(clickHandler);
            this.loginLink.setOnClickListener(clickHandler);
        }
    }
    // bit 0 (0x1L): click handler changed; bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
