package player;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The pages' short hand for GSYVideoPlayer's GSYVideoManager statics: pause/resume the current
 * video with the page, release all videos when the page goes. close() is what the video detail
 * page calls after hiding its ad: it resumes playback like resume() (GSYVideoManager.onResume()).
 */
public final class AdReporter {

    private AdReporter() {
    }

    public static GSYVideoManager getPlayer() {
        return GSYVideoManager.instance();
    }

    public static void pause() {
        GSYVideoManager.onPause();
    }

    public static void resume() {
        GSYVideoManager.onResume();
    }

    public static void resume(boolean seek) {
        GSYVideoManager.onResume(seek);
    }

    public static void close() {
        GSYVideoManager.onResume();
    }

    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
