/* Stand-in for GSYVideoPlayer's PlayerFactory (library not served; it needs ijkplayer .so). The
   chosen manager class is stored in p0.h_2.a, the short name the app also writes directly. The
   stand-in player plays through android.media.MediaPlayer whatever is chosen. */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> playManager) {
        p0.h_2.a = playManager;
    }

    public static Class<?> getPlayManager() {
        return p0.h_2.a;
    }
}
