/*
 * Holds references to a screen with a back image, a plain background View, a tab list, title text
 * and ViewPager2 pages, plus a @Bindable click listener that subclasses apply. The constructor
 * keeps six views as final fields and forwards the binding component, root and observed-field
 * count to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityHomeSubjectDanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set it only through the subclass setter, which also marks it dirty. If the field is assigned
   * directly, the views keep the old listener unless another flag forces a pass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The parameter order must match the subclass slot casts. There, slot 2 is rootLayout, slot 1 is
   * ivBack and slot 3 is backgroundView.
   */
  public ActivityHomeSubjectDanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageFilterView ivBack,
      View backgroundView, ImageFilterView imageView2, RecyclerView tabRecyclerView,
      PingFangTextView textView, TextView searchText, TextView titleText, ViewPager2 viewPager) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.backgroundView = backgroundView;
    this.tabRecyclerView = tabRecyclerView;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations bind the listener to rootLayout and ivBack.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
