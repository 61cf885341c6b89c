/*
 * Declares no methods of its own and keeps nothing from the activity it is given.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;

import com.hbzhou.open.flowcamera.listener.ClickListener;

/** No-op listener for dance camera. */
public class DanceCameraNoopListener implements ClickListener {
  public DanceCameraNoopListener(DanceCameraActivity activity) {}
}
