/*
 * Receives the value passed to a and ignores it; the fragment given to the constructor is not
 * kept.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;

/** Error callback for video merge. */
public class VideoMergeErrorListener implements e0.l_2 {
  public VideoMergeErrorListener(VideoPublishFragment fragment) {}

  @Override
  public void a(e0.k_2 error) {}
}
