/*
 * Repositions E0 when the layout bounds of v change in either dimension and E0 is showing. It
 * calls s() first, then updates E0 against v with offsets built from the player width, E0's size
 * and G0.
 */
package app.ui.listener;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * Layout change listener that repositions the settings popup when the size of
 * the player control view changes.
 */
public final class PopupLayoutListener implements View.OnLayoutChangeListener {

    public final StyledPlayerControlView player;

    public PopupLayoutListener(StyledPlayerControlView player) {
        this.player = player;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;
        if (width != oldWidth || height != oldHeight) {
            if (player.E0.isShowing()) {
                player.s();
                // For example, a player 1000 wide, E0 300 wide and G0 of 20 give xOff 680; yOff is
                // the negated sum of E0's height and G0.
                int xOff = player.getWidth() - player.E0.getWidth()
                        - player.G0;
                int yOff = -player.E0.getHeight()
                        - player.G0;
                player.E0.update(v, xOff, yOff, -1, -1);
            }
        }
    }
}
