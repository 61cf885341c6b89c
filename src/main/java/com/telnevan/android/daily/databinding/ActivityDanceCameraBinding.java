/*
 * Declares the typed view fields and a bindable click listener for the dance camera layout, which
 * the Impl subclass fills. The constructor takes eight views and stores seven; the ImageView
 * passed as ivSongLogo is not kept. Field names differ from parameter names, so the assignment
 * list is what shows which view each field holds; for example, ivDelete receives the ivSwitch
 * argument.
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

public abstract class ActivityDanceCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomCameraView cameraView;

  @NonNull
  public final ImageFilterView closeButton;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView selectSongText;

  /**
   * Stored by the subclass's setClickListener and attached on rebind to closeButton, ivDelete,
   * bottomPanel and titleText.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityDanceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CustomCameraView flowCamera, ImageFilterView ivClose,
      ImageView ivSwitch, ImageView ivSongLogo, ConstraintLayout llSelectSong, TextView tvDescition,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.cameraView = flowCamera;
    this.closeButton = ivClose;
    this.ivDelete = ivSwitch;
    this.bottomPanel = llSelectSong;
    this.titleText = tvDescition;
    this.selectSongText = tvSelect;
  }

  /**
   * Implemented in the subclass, which records the listener and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
