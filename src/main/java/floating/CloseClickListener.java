/*
 * Closes the floating view through the manager, then tells the callback.
 */
package floating;

import android.view.View;

/** The floating player's close button. */
public final class CloseClickListener implements View.OnClickListener {

    public final FloatingViewManager manager;
    public final FloatingViewManager.DismissListener callback;

    public CloseClickListener(FloatingViewManager manager, FloatingViewManager.DismissListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // dismiss runs first, so when onDismiss is called the view is already removed and isInit
        // is false.
        manager.dismiss();
        callback.onDismiss();
    }
}
