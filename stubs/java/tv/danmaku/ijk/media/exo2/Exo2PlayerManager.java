/* Stand-in for GSYVideoPlayer's ExoPlayer manager (gsyVideoPlayer-exo2, not served). Only used as
   a class token for PlayerFactory.setPlayManager; the stand-in player plays through MediaPlayer. */
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
