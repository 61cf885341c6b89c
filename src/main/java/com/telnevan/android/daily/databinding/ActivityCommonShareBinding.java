/*
 * Declares the typed view fields and the bindable click listener for the common share layout,
 * which the Impl subclass fills from its bindings array. The constructor keeps six of the seven
 * views it receives as fields; the ConstraintLayout argument is not stored.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final LinearLayout fourthOption;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View topDivider;

  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityCommonShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButtom, LinearLayout firstOption, LinearLayout secondOption,
      LinearLayout thirdOption, LinearLayout fourthOption, TextView cancelText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.cancelText = cancelText;
    this.topDivider = topDivider;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
