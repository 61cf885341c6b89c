/*
 * Gives typed access to a layout's views: an ImageFilterView, a MagicIndicator tab strip, a
 * SmartRefreshLayout, a title text and a ViewPager2, each final and set once in the constructor.
 * The clickListener field holds the bound listener, which the generated subclass applies only to
 * the image view.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setClickListener runs. The value in this field is what executeBindings attaches.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivityCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilter, MagicIndicator magicIndicator,
      SmartRefreshLayout smartRefreshLayout, TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
    this.magicIndicator = magicIndicator;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
