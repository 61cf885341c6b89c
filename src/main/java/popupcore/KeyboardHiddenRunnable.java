package popupcore;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Posted by WindowHeightListener when the keyboard closes (library code): animates the popup's
 * content back to its place, undoing PopupKeyboardAdjuster.
 */
public final class KeyboardHiddenRunnable implements Runnable {

    public final PopupKeyboardListener listener;

    public KeyboardHiddenRunnable(PopupKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popupView.getPopupContentView().animate()
                .translationY(0)
                .setDuration(180)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .start();
    }
}
