/*
 * Exposes a PingFangTextView and a SampleCoverVideo player from a preview layout, together with a
 * bindable click listener that the generated subclass attaches to the text view. Both views are
 * final and assigned once by the constructor.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;
import com.telnevan.android.daily.dance.widget.SampleCoverVideo;

public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PingFangTextView pingFangText;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @Bindable
  public View.OnClickListener clickListener;

  public ActivityCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PingFangTextView pingFangText, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pingFangText = pingFangText;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
