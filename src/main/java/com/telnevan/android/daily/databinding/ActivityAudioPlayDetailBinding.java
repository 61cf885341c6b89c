/*
 * Holds the audio playback screen's views and a bindable click listener. The views include a
 * background and a cover image, five image buttons, a seek bar, and the start, end and seek time
 * labels. A concrete subclass supplies the views through the constructor. It also implements
 * setClickListener so that its binding pass sets the listener on the background image and the
 * image buttons.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.DingTextView;

public abstract class ActivityAudioPlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView imageBackground;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final ImageFilterView imageButtonOne;

  @NonNull
  public final ImageFilterView imageButtonTwo;

  @NonNull
  public final ImageFilterView imageButtonThree;

  @NonNull
  public final ImageFilterView imageButtonFour;

  @NonNull
  public final ImageFilterView imageButtonFive;

  /**
   * Located by the id seekbar, and not among the views that receive mClickListener.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView chapterNameText;

  @NonNull
  public final DingTextView tvEndTime;

  @NonNull
  public final TextView seekbarTimeText;

  @NonNull
  public final DingTextView tvStartTime;

  /**
   * Set by setClickListener and applied to the background and the five image buttons on the next
   * binding pass; null until set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The view arguments are positional, and the subclass passes its slot casts in exactly this
   * order, so adding or reordering a parameter here requires the same change to its super call.
   */
  public ActivityAudioPlayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageFilterView imageBackground,
      ShapeableImageView imageCover, ImageFilterView imageButtonOne, ImageFilterView imageButtonTwo,
      ImageFilterView imageButtonThree, ImageFilterView imageButtonFour,
      ImageFilterView imageButtonFive, SeekBar seekBar, TextView authorText,
      TextView chapterNameText, DingTextView tvEndTime, TextView seekbarTimeText,
      DingTextView tvStartTime, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageBackground = imageBackground;
    this.imageCover = imageCover;
    this.imageButtonOne = imageButtonOne;
    this.imageButtonTwo = imageButtonTwo;
    this.imageButtonThree = imageButtonThree;
    this.imageButtonFour = imageButtonFour;
    this.imageButtonFive = imageButtonFive;
    this.seekBar = seekBar;
    this.authorText = authorText;
    this.chapterNameText = chapterNameText;
    this.tvEndTime = tvEndTime;
    this.seekbarTimeText = seekbarTimeText;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
