/* Stand-in for the R8 short name of GSYVideoPlayer's GSYVideoManager (library not served; it needs
   ijkplayer .so). The app reads the shared manager through these short names:
   c() = instance(), d() = onPause(), f(boolean) = onResume(boolean), g() = releaseAllVideos(),
   field f = the play tag and field l = the play position of the video playing now.
   The manager itself is com.shuyu.gsyvideoplayer.GSYVideoManager, which extends this class. */
package me;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class c_2 {
    /** Play tag of the video that owns the player ("" when none). */
    public String f = "";
    /** Play position (list index) of the video that owns the player; -22 when none. */
    public int l = -22;

    public static GSYVideoManager c() {
        return GSYVideoManager.instance();
    }

    public static void d() {
        GSYVideoManager.onPause();
    }

    public static void f(boolean seek) {
        GSYVideoManager.onResume(seek);
    }

    public static void g() {
        GSYVideoManager.releaseAllVideos();
    }
}
