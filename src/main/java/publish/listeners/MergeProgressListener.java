/*
 * Receives each value passed to a and ignores it; the given activity is not kept.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;

/** Progress callback for merging. */
public class MergeProgressListener implements e0.f_2 {
  public MergeProgressListener(DanceCameraActivity activity) {}

  @Override
  public void a(e0.e_2 progress) {}
}
