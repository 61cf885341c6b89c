/*
 * Starts the dance camera's recording once the ready-go animation ends. It removes the countdown
 * view from the root layout, starts recording, and plays the accompaniment only if its player has
 * already reported prepared.
 */
package publish.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;
import com.telnevan.android.daily.databinding.ActivityDanceCameraBinding;

/** Listener for camera recording animation end. */
public class CameraAnimationEndListener extends AnimatorListenerAdapter {
  private final DanceCameraActivity activity;

  public CameraAnimationEndListener(DanceCameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    DanceCameraActivity a = activity;
    ((ActivityDanceCameraBinding) a.binding).rootLayout.removeView(a.readyGoView);
    ((ActivityDanceCameraBinding) activity.binding).cameraView.startRecord();
    DanceCameraActivity b = activity;
    // isMediaPrepared is set by DanceCameraPreparedListener. If preparing is still running or has
    // failed, recording goes on without music.
    if (b.isMediaPrepared) {
      b.mediaPlayer.start();
    }
  }
}
