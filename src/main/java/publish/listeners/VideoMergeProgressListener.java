/*
 * Receives each value passed to a and ignores it; the fragment given to the constructor is not
 * kept.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;

/** Progress callback for video merge. */
public class VideoMergeProgressListener implements e0.f_2 {
  public VideoMergeProgressListener(VideoPublishFragment fragment) {}

  @Override
  public void a(e0.e_2 progress) {}
}
