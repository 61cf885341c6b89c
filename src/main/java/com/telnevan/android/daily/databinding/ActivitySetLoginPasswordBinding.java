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

/**
 * Base for the set-login-password layout. It holds the inputs, clear icons and text views, with
 * one bindable click listener shared by the clickable ones.
 */
public abstract class ActivitySetLoginPasswordBinding extends ViewDataBinding {

    @NonNull
    public final PayCountdownButton sendCodeButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText confirmPasswordInput;

    @NonNull
    public final ImageView clearPhoneIcon;

    @NonNull
    public final ImageView clearCodeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView backText;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Arguments are taken by position and must match the casts in the subclass constructor.
     * Swapping two views of the same type still compiles but quietly swaps which field holds which
     * view.
     */
    public ActivitySetLoginPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PayCountdownButton sendCodeButton, EditText phoneInput,
        EditText codeInput, EditText passwordInput, EditText confirmPasswordInput,
        ImageView clearPhoneIcon, ImageView clearCodeIcon, TextView tv1, TextView tv2,
        TextView tv3, TextView tv4, TextView titleText, TextView backText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.clearPhoneIcon = clearPhoneIcon;
        this.clearCodeIcon = clearCodeIcon;
        this.titleText = titleText;
        this.backText = backText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
