package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;

import recorder.CameraListener;

/** No-op listener for dance camera. */
public class DanceCameraNoopListener implements CameraListener {
  /**
   * Keeps no reference to the activity; every camera event takes the interface's behaviour.
   */
  public DanceCameraNoopListener(DanceCameraActivity activity) {}
}
