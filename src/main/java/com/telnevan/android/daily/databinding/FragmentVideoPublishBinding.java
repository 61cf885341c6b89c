/*
 * Declares typed handles for one layout's views (a camera view, two images, a ConstraintLayout row
 * and three texts) plus one bindable click listener. A concrete subclass finds the views in an
 * inflated tree and passes them to the constructor, which keeps them in final fields so callers
 * reach each view without a lookup. The subclass implements setClickListener, which stores the
 * listener in mClickListener and reapplies it to the clickable views on the next rebind.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class FragmentVideoPublishBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomCameraView cameraView;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout songLayout;

  @NonNull
  public final PingFangTextView titleText;

  @NonNull
  public final PingFangTextView permissionHintText;

  @NonNull
  public final TextView songTitleText;

  @NonNull
  public final TextView selectSongText;

  public FragmentVideoPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CustomCameraView cameraView, ImageFilterView ivBack,
      ImageView ivDelete, ImageView songLogo, ConstraintLayout songLayout,
      PingFangTextView titleText, PingFangTextView permissionHintText,
      TextView songTitleText, TextView selectSongText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.songLayout = songLayout;
    this.titleText = titleText;
    this.permissionHintText = permissionHintText;
    this.songTitleText = songTitleText;
    this.selectSongText = selectSongText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
