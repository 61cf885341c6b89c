/*
 * Receives the value passed to a and ignores it; the given activity is not kept.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;

/** Error callback for merging. */
public class MergeErrorListener implements e0.l_2 {
  public MergeErrorListener(DanceCameraActivity activity) {}

  @Override
  public void a(e0.k_2 error) {}
}
