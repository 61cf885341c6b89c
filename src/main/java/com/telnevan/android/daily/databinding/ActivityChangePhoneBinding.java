/*
 * Exposes the views of a phone change layout: a countdown code button, phone and code inputs, a
 * confirm NoMultiClickTextView and two error hint texts. All are final and assigned once in the
 * constructor. The abstract setClickListener is left to the generated subclass, which here does
 * not store the listener.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PayCountdownButton;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final PayCountdownButton btnGetCode;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView errorHintText;

  @NonNull
  public final NoMultiClickTextView confirmText;

  @NonNull
  public final TextView phoneErrorHintText;

  public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayCountdownButton btnGetCode, EditText codeEdit, EditText phoneEdit, TextView errorHintText,
      NoMultiClickTextView confirmText, TextView phoneErrorHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.errorHintText = errorHintText;
    this.confirmText = confirmText;
    this.phoneErrorHintText = phoneErrorHintText;
  }

  /**
   * Callers may pass null, and implementations also receive the listener through setVariable with
   * variable id 1.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
