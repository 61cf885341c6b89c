/*
 * Declares the view handles for a layout holding a countdown code button, phone and code inputs,
 * and cancel and confirm texts. Each handle is a final field assigned once in the constructor. The
 * generated subclass supplies setClickListener and the rebinding logic.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PayCountdownButton;

public abstract class ActivityBindPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final PayCountdownButton btnGetCode;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public ActivityBindPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayCountdownButton btnGetCode, EditText codeEdit, EditText phoneEdit, TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  /**
   * Implementations decide which views, if any, receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
