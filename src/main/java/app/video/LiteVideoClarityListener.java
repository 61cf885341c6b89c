/*
 * Handles an option picked in the video control popup for a LiteDanceCoverVideo. Position 1
 * changes clarity, position 2 changes playback speed, and any other position does nothing. A
 * clarity change updates the label, clarity and play URL. If the video is playing or paused, it
 * also stops the player and posts a LiteVideoRestartRunnable 500 ms later to reload at the saved
 * position.
 */
package app.video;

import android.os.Handler;

import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.popup.DanceVideoControlPopup;
import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;

public class LiteVideoClarityListener implements DanceVideoControlPopup.OnOptionSelectedListener {

    public final LiteDanceCoverVideo video;

    public LiteVideoClarityListener(LiteDanceCoverVideo video) {
        this.video = video;
    }

    @Override
    public void onOptionSelected(int position, String name, float extra) {
        if (position == 1) {
            // Choosing the current clarity again returns before any state changes or any reload.
            if (name.equals(video.clarity)) {
                return;
            }
            video.clarityText.setText(name);
            video.clarity = name;
            String playUrl = null;
            // Takes the URL of the first resolution whose name matches. If none matches, playUrl
            // stays null and is still stored and passed to the restart.
            for (VideoDetailEntity.VideoClarity clarity : video.detail.getResolution()) {
                if (video.clarity.equals(clarity.getName())) {
                    playUrl = clarity.getUrl();
                    break;
                }
            }
            video.playUrl = playUrl;
            // only restart when playing (2) or paused (5)
            if (video.mCurrentState != 2 && video.mCurrentState != 5) {
                return;
            }
            video.onVideoPause();
            // The position is read after the pause and before the player is released, so the
            // reload resumes where playback stopped.
            long currentPosition = video.mCurrentPosition;
            video.getGSYVideoManager().releaseMediaPlayer();
            video.cancelProgressTimer();
            video.hideAllWidget();
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new LiteVideoRestartRunnable(video, playUrl, currentPosition), 500);
        } else if (position == 2) {
            // The comparison is an exact float match, so picking the same speed value again
            // changes nothing.
            if (extra == video.playbackSpeed) {
                return;
            }
            video.playbackSpeed = extra;
            video.speedText.setText(name);
            video.setSpeedPlaying(video.playbackSpeed, true);
        }
    }

}
