package player;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.audio.AppContext;

/** Back key while a video plays: leaves the player's fullscreen window if one is open. */
public final class VideoPlayerHelper {

    private VideoPlayerHelper() {
    }

    public static boolean onBackPressed() {
        return GSYVideoManager.backFromWindowFull(AppContext.context);
    }
}
