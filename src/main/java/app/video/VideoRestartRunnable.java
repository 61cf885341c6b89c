/*
 * Reloads a DanceCoverVideo from a new URL with its existing cache settings and title, and seeks
 * to the saved position on start. It then starts playback, cancels the progress timer and hides
 * all widgets.
 */
package app.video;

import com.telnevan.android.daily.dance.view.DanceCoverVideo;

public class VideoRestartRunnable implements Runnable {

    public final DanceCoverVideo video;

    public final String url;

    public final long position;

    public VideoRestartRunnable(DanceCoverVideo video, String url, long position) {
        this.video = video;
        this.url = url;
        this.position = position;
    }

    @Override
    public void run() {
        video.setUp(url, video.mCache, video.mCachePath, video.mTitle);
        // Setting the seek before startPlayLogic makes playback begin at the position saved before
        // the release.
        video.setSeekOnStart(position);
        video.startPlayLogic();
        video.cancelProgressTimer();
        video.hideAllWidget();
    }

}
