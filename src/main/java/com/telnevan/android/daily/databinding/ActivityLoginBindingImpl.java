/*
 * Connects the login layout to its parent binding. Construction maps twenty-eight slots out of the
 * inflated tree and hands twenty-seven of them to the parent in parameter order. It then clears
 * the mapping tags on the root and on the nine clickable views, and flags a full rebind.
 * setClickHandler records the listener and sets bit 0x1. executeBindings takes and clears the
 * flags under the lock. When bit 0x1 or 0x2 is set, it gives that one listener to all nine views,
 * so the listener receives every click and gets the clicked view as its argument.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.EditTextWithClear;
import com.telnevan.android.daily.dance.widget.PayCountdownButton;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 27 are found by id. Slots 1 to 9 are not in this table, so they come from
        // tagged views. Slot 0 is the root, a NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_subtitle, 11);
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.line_login_code, 13);
        sViewsWithIds.put(R.id.line_login_pwd, 14);
        sViewsWithIds.put(R.id.tv_account_title, 15);
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.tv_code_title, 17);
        sViewsWithIds.put(R.id.cl_sms_code, 18);
        sViewsWithIds.put(R.id.et_code, 19);
        sViewsWithIds.put(R.id.et_password, 20);
        sViewsWithIds.put(R.id.cl_privacy, 21);
        sViewsWithIds.put(R.id.login_check, 22);
        sViewsWithIds.put(R.id.cl_other_login_title, 23);
        sViewsWithIds.put(R.id.tv_other_login_title, 24);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.line, 25);
        sViewsWithIds.put(R.id.iv_other_login, 26);
        sViewsWithIds.put(R.id.tv_other_login, 27);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots, indices 0 to 27; the highest index is tv_other_login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the parameter it feeds. For example, llLoginCode is slot 9,
        // llWechatLogin is slot 8 and btnSendCode is slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (EditText) bindings[19]
            , (EditTextWithClear) bindings[20]
            , (EditTextWithClear) bindings[16]
            , (ImageFilterView) bindings[26]
            , (View) bindings[25]
            , (View) bindings[13]
            , (View) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[22]
            , (PingFangTextView) bindings[7]
            , (PayCountdownButton) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (PingFangTextView) bindings[6]
            , (PingFangTextView) bindings[11]
            , (TextView) bindings[10]
            );
        // The root and the views in slots 1 to 9 carried tags only so they could be mapped. Those
        // tags are cleared once the references are held.
        this.llLoginCode.setTag(null);
        this.llWechatLogin.setTag(null);
        this.loginProtocol.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.btnSendCode.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLoginCode.setTag(null);
        this.tvLoginPwd.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass applies mClickHandler to the nine views; it is
        // still null unless a handler was set.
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
            // Only id 1 is accepted, and its value is cast to View.OnClickListener. A value of
            // another type throws ClassCastException. Any other id returns false without touching
            // the flags.
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        // Bit 0x1 is ORed in, so a pending 0x2 from invalidateAll survives. Either bit alone is
        // enough for the binding pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 1 changed, before the rebind
        // is queued.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped for zero under the lock. A setter that runs on another thread
            // after this point sets a fresh bit, and a later pass handles it.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;

        // Example: the flags are 0x2 after construction, and setClickHandler makes them 0x3 before
        // the pass. 0x3 & 0x3 is nonzero, so the latest listener goes to all nine views once. A
        // pass with flags 0 skips this block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llLoginCode.setOnClickListener(clickHandler);
            this.llWechatLogin.setOnClickListener(clickHandler);
            this.loginProtocol.setOnClickListener(clickHandler);
            this.btnSendCode.setOnClickListener(clickHandler);
            this.tvForgetPassword.setOnClickListener(clickHandler);
            this.tvLogin.setOnClickListener(clickHandler);
            this.tvLoginCode.setOnClickListener(clickHandler);
            this.tvLoginPwd.setOnClickListener(clickHandler);
            this.tvRegister.setOnClickListener(clickHandler);
        }
    }
    // 0x1: click handler changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
}
