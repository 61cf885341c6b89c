/*
 * Holds typed handles for a coin record layout: a MagicIndicator, two DingTextView texts, a
 * divider view and a ViewPager2, each final and set once by the constructor. The constructor also
 * takes a ShapeView and two PingFangTextView arguments that are not kept as fields.
 * setClickListener is left to the generated subclass.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeView;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final DingTextView firstText;

  @NonNull
  public final DingTextView secondText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ShapeView mboundView1, DingTextView firstText,
      PingFangTextView ltThreeDigitText, PingFangTextView ltFourDigitText, DingTextView secondText,
      View divider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * Takes a nullable listener. The subclass decides how it reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
