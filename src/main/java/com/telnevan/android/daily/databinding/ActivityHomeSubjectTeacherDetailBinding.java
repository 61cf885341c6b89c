/*
 * Holds references to a detail screen's root ConstraintLayout, avatar image, list RecyclerView and
 * title text, plus a @Bindable click listener that a subclass applies through setClickListener.
 * The constructor keeps four views as final fields and forwards the binding component, root and
 * observed-field count to ViewDataBinding.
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

import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityHomeSubjectTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Public and non-final so a subclass setter can store it before it flags a rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields. The order of the view parameters must match the order in which a subclass
   * supplies its mapped views.
   */
  public ActivityHomeSubjectTeacherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageFilterView avatarImage,
      ImageFilterView imageView3, RecyclerView listRecyclerView, PingFangTextView textView,
      TextView contactText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.listRecyclerView = listRecyclerView;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
