/*
 * Reloads a LiteDanceCoverVideo from a new URL, keeping its cache settings and title, and seeks to
 * the saved position. It then starts playback, cancels the progress timer and hides the widgets.
 */
package app.video;

import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;

public class LiteVideoRestartRunnable implements Runnable {

    public final LiteDanceCoverVideo video;

    public final String url;

    public final long position;

    public LiteVideoRestartRunnable(LiteDanceCoverVideo video, String url, long position) {
        this.video = video;
        this.url = url;
        this.position = position;
    }

    @Override
    public void run() {
        video.setUp(url, video.mCache, video.mCachePath, video.mTitle);
        // The seek is set before startPlayLogic so that playback starts at the position saved
        // before the release.
        video.setSeekOnStart(position);
        video.startPlayLogic();
        video.cancelProgressTimer();
        video.hideAllWidget();
    }

}
