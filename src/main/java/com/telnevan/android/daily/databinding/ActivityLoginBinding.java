package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.EditTextWithClear;
import com.telnevan.android.daily.dance.widget.PayCountdownButton;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

/**
 * Holds the login layout's views. The constructor receives every mapped view in a fixed order but
 * keeps only some as fields. Others, such as clContent or tvTitle, are not stored.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Set this through setClickHandler so the dirty flag and the rebind follow. A direct write
     * reaches no view.
     */
    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final ConstraintLayout clSmsCode;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditTextWithClear etPassword;
    @NonNull
    public final EditTextWithClear etPhone;
    @NonNull
    public final View lineDivider;
    @NonNull
    public final View lineLoginCode;
    @NonNull
    public final View lineLoginPwd;
    @NonNull
    public final LinearLayout llLoginCode;
    @NonNull
    public final LinearLayout llLoginPwd;
    @NonNull
    public final CheckBox loginCheck;
    @NonNull
    public final PingFangTextView tvLoginCode;
    @NonNull
    public final PayCountdownButton btnSendCode;
    @NonNull
    public final TextView tvCodeTitle;
    @NonNull
    public final TextView tvAccountTitle;
    @NonNull
    public final TextView tvForgotPwd;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final PingFangTextView tvOtherLogin;

    /**
     * Argument positions must match the call in the implementation. Reordering two views of the
     * same type still compiles but swaps them.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , ConstraintLayout clOtherLoginTitle
        , ConstraintLayout clPrivacy
        , ConstraintLayout clSmsCode
        , EditText etCode
        , EditTextWithClear etPassword
        , EditTextWithClear etPhone
        , ImageFilterView ivOtherLogin
        , View lineDivider
        , View lineLoginCode
        , View lineLoginPwd
        , LinearLayout llLoginCode
        , LinearLayout llLoginPwd
        , CheckBox loginCheck
        , PingFangTextView tvLoginCode
        , PayCountdownButton btnSendCode
        , TextView accountTitleLabel
        , TextView tvCodeTitle
        , TextView tvAccountTitle
        , TextView tvForgotPwd
        , TextView tvRegister
        , TextView tvAgreement
        , TextView otherLoginLabel
        , TextView otherLoginTitle
        , PingFangTextView tvOtherLogin
        , PingFangTextView tvSubtitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSmsCode = clSmsCode;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.lineDivider = lineDivider;
        this.lineLoginCode = lineLoginCode;
        this.lineLoginPwd = lineLoginPwd;
        this.llLoginCode = llLoginCode;
        this.llLoginPwd = llLoginPwd;
        this.loginCheck = loginCheck;
        this.tvLoginCode = tvLoginCode;
        this.btnSendCode = btnSendCode;
        this.tvCodeTitle = tvCodeTitle;
        this.tvAccountTitle = tvAccountTitle;
        this.tvForgotPwd = tvForgotPwd;
        this.tvRegister = tvRegister;
        this.tvAgreement = tvAgreement;
        this.tvOtherLogin = tvOtherLogin;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
