/*
 * Base of a form screen's binding. It holds four EditText inputs, two image views, a countdown
 * button and two text views as final public fields, along with a bindable click listener whose
 * setter a subclass supplies. The constructor receives the views in a fixed positional order after
 * the binding component, root and observable-field count. It assigns them to fields only after
 * ViewDataBinding has been set up.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PayCountdownButton;

public abstract class ActivitySetLoginPasswordBinding extends ViewDataBinding {

    @NonNull
    public final PayCountdownButton sendCodeButton;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final EditText etConfirmPwd;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivEye1;

    @NonNull
    public final ImageView ivEye2;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvMakeSure;

    /**
     * Kept here for the subclass, which copies it to the clickable views when bindings execute.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Arguments are strictly positional. Several share the EditText or TextView type, so swapping
     * two of them would still compile but bind the wrong views.
     */
    public ActivitySetLoginPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PayCountdownButton sendCodeButton, EditText editCode,
        EditText editPhoneNumber, EditText etConfirmPwd, EditText etPwd,
        ImageView ivEye1, ImageView ivEye2, TextView tv1, TextView tv2,
        TextView tv3, TextView tv4, TextView titleText, TextView tvMakeSure) {
        // Java requires the ViewDataBinding constructor to run before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.editCode = editCode;
        this.editPhoneNumber = editPhoneNumber;
        this.etConfirmPwd = etConfirmPwd;
        this.etPwd = etPwd;
        this.ivEye1 = ivEye1;
        this.ivEye2 = ivEye2;
        this.titleText = titleText;
        this.tvMakeSure = tvMakeSure;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
