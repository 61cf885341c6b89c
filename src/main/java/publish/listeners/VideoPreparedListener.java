/*
 * Sets the fragment's audioPaused flag once the player finishes preparing;
 * VideoAnimationEndListener starts playback only when that flag is true.
 */
package publish.listeners;

import android.media.MediaPlayer;

import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;

/** Prepared listener for dance-to-music media. */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  private final VideoPublishFragment fragment;

  public VideoPreparedListener(VideoPublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    fragment.audioPaused = true;
  }
}
