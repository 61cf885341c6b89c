/*
 * Declares the register screen's views for a subclass to look up and pass in. These range from the
 * phone, password and invite-code inputs to the SMS-code row and the agreement checkbox. The
 * constructor hands its first three arguments to ViewDataBinding, then copies eleven views into
 * final fields.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.EditTextWithClear;
import com.telnevan.android.daily.dance.widget.PayCountdownButton;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

/**
 * Base binding for the register layout. The bindable click handler reaches loginProtocol,
 * countdownButton and loginLink through the subclass.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final PingFangTextView loginProtocol;

    @NonNull
    public final PayCountdownButton countdownButton;

    /**
     * Set by the subclass's setClickHandler and read when its bindings run.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    @NonNull
    public final ConstraintLayout smsCodeLayout;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final EditTextWithClear inviteCodeInput;

    @NonNull
    public final EditTextWithClear passwordInput;

    @NonNull
    public final EditTextWithClear passwordAgainInput;

    @NonNull
    public final EditTextWithClear phoneInput;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView loginLink;

    /**
     * Argument order must match the caller's. Four EditTextWithClear, three ConstraintLayout and
     * seven TextView arguments share types, so a swap among them compiles but stores the wrong
     * view.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout contentLayout,
            ConstraintLayout privacyLayout, ConstraintLayout smsCodeLayout, EditText codeInput,
            EditTextWithClear inviteCodeInput, EditTextWithClear passwordInput,
            EditTextWithClear passwordAgainInput, EditTextWithClear phoneInput,
            CheckBox agreeCheckBox, PingFangTextView btnRegister, PayCountdownButton btnSend,
            TextView accountTitle, TextView codeTitle,
            TextView hintLabel, TextView inviteCodeTitle, TextView hintText,
            TextView passwordTitle, TextView passwordAgainTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smsCodeLayout = smsCodeLayout;
        this.codeInput = codeInput;
        this.codeTitle = codeTitle;
        this.inviteCodeInput = inviteCodeInput;
        this.passwordInput = passwordInput;
        this.passwordAgainInput = passwordAgainInput;
        this.phoneInput = phoneInput;
        this.agreeCheckBox = agreeCheckBox;
        // Parameter and field names differ here: btnRegister becomes loginProtocol, btnSend
        // becomes countdownButton, and hintText becomes loginLink.
        this.loginProtocol = btnRegister;
        this.countdownButton = btnSend;
        this.loginLink = hintText;
    }

    /**
     * Abstract; the subclass stores the handler and rebinds to apply it.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
