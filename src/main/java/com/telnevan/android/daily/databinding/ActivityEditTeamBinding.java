/*
 * Holds typed references to a form's views: name and description EditText inputs, two image views,
 * labels and three text buttons. It also holds a @Bindable click listener whose application is
 * left to the abstract setClickListener. The constructor stores twelve views as final fields and
 * forwards the binding component, root and observed-field count to ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityEditTeamBinding extends ViewDataBinding {
  @NonNull
  public final EditText descEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ImageFilterView addImageView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PingFangTextView refuseText;

  @NonNull
  public final NoMultiClickTextView submitText;

  @NonNull
  public final TextView tvSelectApply;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final NoMultiClickTextView tipText;

  /**
   * Public and non-final so the subclass setter can assign it. The subclass setter also announces
   * the change with notifyPropertyChanged.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The parameter order must match the order of the slot casts in the subclass constructor. A
   * mismatch puts views in the wrong fields or fails with ClassCastException.
   */
  public ActivityEditTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descEditText, EditText nameEditText, ImageFilterView addImageView,
      ShapeableImageView coverImage, TextView textView, TextView labelText, TextView hintText,
      TextView subtitleText, TextView textView2, PingFangTextView refuseText,
      NoMultiClickTextView submitText, TextView tvSelectApply, TextView tvSelectArea,
      NoMultiClickTextView tipText) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass shown passes
    // 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.descEditText = descEditText;
    this.nameEditText = nameEditText;
    this.addImageView = addImageView;
    this.coverImage = coverImage;
    this.labelText = labelText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.refuseText = refuseText;
    this.submitText = submitText;
    this.tvSelectApply = tvSelectApply;
    this.tvSelectArea = tvSelectArea;
    this.tipText = tipText;
  }

  /**
   * The subclass applies the listener to coverImage, submitText, tvSelectApply, tvSelectArea and
   * tipText on the next binding pass, not at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
