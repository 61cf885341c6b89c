/*
 * Posted to cameraView by RecordingCallback when no merge is needed. The file at lastAudioPath is
 * submitted with the selected audio id, videoId and a null fourth argument.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;
import com.telnevan.android.daily.databinding.ActivityDanceCameraBinding;

/** Hands the finished video to the camera view, scans it and closes the screen. */
public class ShareVideoRunnable implements Runnable {
  private final DanceCameraActivity activity;

  public ShareVideoRunnable(DanceCameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    DanceCameraActivity a = activity;
    ((ActivityDanceCameraBinding) a.binding).cameraView.submitVideo(
        a.lastAudioPath, activity.selectedAudioId, a.videoId, null);
    android.media.MediaScannerConnection.scanFile(
        activity,
        new String[] {activity.lastAudioPath},
        null,
        MediaScanListener.instance);
    activity.finish();
  }
}
