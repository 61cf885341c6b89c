/*
 * Declares the typed view fields and a bindable click listener for the dance video detail layout,
 * for a subclass to fill. The constructor receives eighteen views and keeps eleven of them as
 * fields. The other seven, such as container, expressContainer2 and frameVideoContainer, are
 * passed in but not stored. Fields follow the assignment list rather than parameter names; for
 * example, rootLayout takes detailContend and contentLayout takes detailRoot.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDanceVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final NoMultiClickTextView actionText;

  @NonNull
  public final PingFangTextView titleText;

  @NonNull
  public final DanceCoverVideo videoPlayer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments must come in exactly this order from the subclass's casts. Several share a type
   * (three ConstraintLayouts, two Views, two FrameLayouts, four TextViews), so a swap would still
   * compile but put the wrong view in a field.
   */
  public ActivityDanceVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ConstraintLayout detailContend,
      ConstraintLayout detailRoot, ImageFilterView detailReturn, View fakeStatusBarView,
      MagicIndicator dynamicTab4, ATNativeAdView expressContainer, FrameLayout expressContainer2,
      TextView expressFakeBkg, ATNativeImageView expressIv1, FrameLayout frameVideoContainer,
      TextView textview3, TextView textview4, NoMultiClickTextView tvDownloadCoverImg,
      PingFangTextView tvTitle, DanceCoverVideo videoDetail, View viewDivide, ViewPager2 vpDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = detailContend;
    this.contentLayout = detailRoot;
    this.backButton = detailReturn;
    this.dividerView = fakeStatusBarView;
    this.tabIndicator = dynamicTab4;
    this.adContainer = expressContainer;
    this.actionText = tvDownloadCoverImg;
    this.titleText = tvTitle;
    this.videoPlayer = videoDetail;
    this.bottomDivider = viewDivide;
    this.viewPager = vpDetail;
  }

  /**
   * Implemented by the subclass, which records the listener and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
