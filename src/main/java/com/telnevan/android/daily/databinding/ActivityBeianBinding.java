/*
 * Declares two NoMultiClickTextView buttons, a text view and a bindable click listener, and leaves
 * setClickListener for a subclass to implement and apply.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public abstract class ActivityBeianBinding extends ViewDataBinding {
  @NonNull
  public final NoMultiClickTextView firstButton;

  @NonNull
  public final NoMultiClickTextView secondButton;

  @NonNull
  public final TextView beianText;

  /**
   * Null until a subclass's setClickListener stores a listener; which views receive it depends on
   * that subclass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The view arguments are positional, so their order here must match the subclass's super call.
   */
  public ActivityBeianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameText, NoMultiClickTextView firstButton, NoMultiClickTextView secondButton,
      TextView beianText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.beianText = beianText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
