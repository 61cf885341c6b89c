/*
 * Holds the login screen views that callers use, together with a bindable click handler that the
 * subclass spreads over several clickable views. The constructor receives twenty-seven views, in
 * the exact order the subclass passes them, and keeps references to eighteen of them as final
 * fields. Every stored view is non-null and fixed for the life of the binding.
 */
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

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Public, and null until the subclass setter stores a listener. The binding pass reads it and
     * attaches it to the clickable views.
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
    public final LinearLayout llWechatLogin;
    @NonNull
    public final CheckBox loginCheck;
    @NonNull
    public final PingFangTextView loginProtocol;
    @NonNull
    public final PayCountdownButton btnSendCode;
    @NonNull
    public final TextView tvCodeTitle;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLoginCode;
    @NonNull
    public final TextView tvLoginPwd;
    @NonNull
    public final PingFangTextView tvRegister;

    /**
     * The parameter order is a contract with the subclass, which passes slot-indexed views in
     * exactly this sequence. Reordering one side without the other stores views in the wrong
     * fields, or throws ClassCastException where the types differ. Parameters such as clContent,
     * ivOtherLogin and tvTitle have no matching field in this class.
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
        , LinearLayout llWechatLogin
        , CheckBox loginCheck
        , PingFangTextView loginProtocol
        , PayCountdownButton btnSendCode
        , TextView accountTitleLabel
        , TextView tvCodeTitle
        , TextView tvForgetPassword
        , TextView tvLogin
        , TextView tvLoginCode
        , TextView tvLoginPwd
        , TextView otherLoginLabel
        , TextView otherLoginTitle
        , PingFangTextView tvRegister
        , PingFangTextView tvSubtitle
        , TextView tvTitle
    ) {
        // The field assignments follow. Each stored view is final, so it stays the view found when
        // the layout was mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSmsCode = clSmsCode;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.lineDivider = lineDivider;
        this.lineLoginCode = lineLoginCode;
        this.lineLoginPwd = lineLoginPwd;
        this.llLoginCode = llLoginCode;
        this.llWechatLogin = llWechatLogin;
        this.loginCheck = loginCheck;
        this.loginProtocol = loginProtocol;
        this.btnSendCode = btnSendCode;
        this.tvCodeTitle = tvCodeTitle;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLogin = tvLogin;
        this.tvLoginCode = tvLoginCode;
        this.tvLoginPwd = tvLoginPwd;
        this.tvRegister = tvRegister;
    }

    /**
     * The subclass stores the listener and requests a rebind. Its binding pass decides which views
     * receive it.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
