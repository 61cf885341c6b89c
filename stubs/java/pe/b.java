/* Stand-in for the R8 short name of GSYVideoPlayer's GSYStateUiListener (library not served; it
   needs ijkplayer .so): told the player's new state (GSYVideoView.CURRENT_STATE_*) on every change. */
package pe;

public interface b {
    void a(int state);
}
