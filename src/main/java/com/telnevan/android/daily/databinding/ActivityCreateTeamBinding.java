/*
 * Declares the typed view fields and a bindable click listener for the create team layout, which
 * the Impl subclass fills from its bindings array. The constructor maps each view it receives to a
 * field by position: two EditTexts, two image views, three labels, the confirm button, the
 * description counter and the view in the last parameter. Of the eleven views passed in, ten are
 * stored.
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

public abstract class ActivityCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageFilterView addIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final NoMultiClickTextView submitButton;

  @NonNull
  public final PingFangTextView descCountText;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the last listener passed to setClickListener; the subclass applies it to the avatar,
   * submit and action views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments arrive in the subclass's cast order, and several share the type TextView, so
   * reordering parameters here needs the same change in the Impl constructor or views would land
   * in the wrong fields while still compiling.
   */
  public ActivityCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etName, ImageFilterView icAdd, ShapeableImageView imageView2,
      TextView tv, TextView tv1, TextView tv2, TextView tv3, NoMultiClickTextView tvConfirm,
      PingFangTextView tvDescCount, TextView tvDescition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = etDesc;
    this.nameInput = etName;
    this.addIcon = icAdd;
    this.avatarImage = imageView2;
    this.labelOne = tv1;
    this.labelTwo = tv2;
    this.labelThree = tv3;
    this.submitButton = tvConfirm;
    this.descCountText = tvDescCount;
    this.actionText = tvDescition;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
