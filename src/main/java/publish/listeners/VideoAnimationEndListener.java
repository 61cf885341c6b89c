/*
 * Starts the publish fragment's camera recording when the ready-go animation ends, after removing
 * the countdown view from the root layout.
 */
package publish.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;
import com.telnevan.android.daily.databinding.FragmentVideoPublishBinding;

/** Listener for video animation end. */
public class VideoAnimationEndListener extends AnimatorListenerAdapter {
  private final VideoPublishFragment fragment;

  public VideoAnimationEndListener(VideoPublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    VideoPublishFragment a = fragment;
    ((FragmentVideoPublishBinding) a.binding).rootLayout.removeView(a.readyGoView);
    ((FragmentVideoPublishBinding) fragment.binding).cameraView.startRecord();
    VideoPublishFragment b = fragment;
    // VideoPreparedListener sets audioPaused to true once the player is prepared, so music starts
    // only for a prepared source; otherwise recording runs silent.
    if (b.audioPaused) {
      b.mediaPlayer.start();
    }
  }
}
