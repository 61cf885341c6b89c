/*
 * Marks the dance camera's media player as ready once asynchronous preparation finishes, so the
 * animation-end listener may start playback.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;

/** Prepared listener for dance camera media. */
public class DanceCameraPreparedListener
    implements android.media.MediaPlayer.OnPreparedListener {
  private final DanceCameraActivity activity;

  public DanceCameraPreparedListener(DanceCameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrepared(android.media.MediaPlayer mp) {
    activity.isMediaPrepared = true;
  }
}
