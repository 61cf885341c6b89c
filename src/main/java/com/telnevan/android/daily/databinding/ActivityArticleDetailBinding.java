/*
 * Declares the view references and the bindable click listener for the article detail screen, and
 * leaves attaching the listener to a concrete subclass. That subclass locates the views and passes
 * them to this constructor in a fixed argument order. It also implements setClickListener to store
 * the listener and schedule a binding pass, which sets the listener on the clickable views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.NoMultiClickDingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PingFangTextView contentText;

  @NonNull
  public final NoMultiClickDingTextView actionButtonOne;

  @NonNull
  public final NoMultiClickDingTextView actionButtonTwo;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final NoMultiClickDingTextView actionButtonThree;

  @NonNull
  public final NoMultiClickDingTextView actionButtonFour;

  /**
   * The subclass reads this during its binding pass and sets it on each clickable view; it stays
   * null until setClickListener or setVariable supplies one.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments are matched by position, so this order must stay in step with the subclass's casts
   * of its bindings array; swapping two NoMultiClickDingTextView arguments would still compile but
   * would store the wrong buttons in these fields.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout clBottom, ShapeableImageView imageCover,
      ImageFilterView imageFilter, RecyclerView commentList, TextView titleText,
      PingFangTextView contentText, NoMultiClickDingTextView actionButtonOne,
      NoMultiClickDingTextView actionButtonTwo, TextView tvFollow,
      NoMultiClickDingTextView actionButtonThree, NoMultiClickDingTextView actionButtonFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageCover = imageCover;
    this.imageFilter = imageFilter;
    this.commentList = commentList;
    this.titleText = titleText;
    this.contentText = contentText;
    this.actionButtonOne = actionButtonOne;
    this.actionButtonTwo = actionButtonTwo;
    this.tvFollow = tvFollow;
    this.actionButtonThree = actionButtonThree;
    this.actionButtonFour = actionButtonFour;
  }

  /**
   * The shown implementation stores the listener, marks bit 0x1 dirty and requests a rebind, so
   * the next binding pass applies the new value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
