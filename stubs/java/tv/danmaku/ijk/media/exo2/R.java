/* Stand-in for the R class of GSYVideoPlayer's exo2 module (not served). Only the ExoPlayer
   track-menu branch of app.ui.listener.MenuClickListener names it, and that branch needs ExoPlayer's
   StyledPlayerControlView, which is not in the build. No resource backs this id: 0 is a placeholder
   (getString(0) would throw); if ExoPlayer UI is ever added, point it at that library's string. */
package tv.danmaku.ijk.media.exo2;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int exo_track_selection_auto = 0;
    }
}
