/*
 * Handles a click by building a route to /audio/play/detail with justOpen set to true and
 * navigating there.
 */
package floating;

import android.view.View;

/** The floating player's left (cover) button opens the music player. */
public final class LeftClickListener implements View.OnClickListener {

    public final FloatingViewManager manager;
    public final FloatingViewManager.DismissListener callback;

    public LeftClickListener(FloatingViewManager manager, FloatingViewManager.DismissListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Uses the same route and flag as the floating player's tap handler, so both entry points
        // open the player in the same way.
        router.Router.getInstance().build("/audio/play/detail").withBoolean("justOpen", true).navigation();
    }
}
