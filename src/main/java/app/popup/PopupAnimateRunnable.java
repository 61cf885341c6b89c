/*
 * Slides a popup's content view back to a vertical translation of zero, taking 100 ms with a
 * linear interpolator. Position, attach and bubble-attach popups return before any animation. A
 * full-screen popup is skipped while its content view has transient state. The popup is read from
 * the PopupViewCallback passed to the constructor.
 */
package app.popup;

import android.view.animation.LinearInterpolator;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class PopupAnimateRunnable implements Runnable {

    public final PopupViewCallback holder;

    public PopupAnimateRunnable(PopupViewCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        BasePopupView popupView = holder.popupView;
        if (popupView instanceof PositionPopupView
                || popupView instanceof AttachPopupView
                || popupView instanceof BubbleAttachPopupView) return;
        if (popupView instanceof FullScreenPopupView) {
            // Transient state is checked only for full-screen popups, so other popup types animate
            // whether or not their content view has transient state.
            if (popupView.getPopupContentView().hasTransientState()) {
                return;
            }
        }
        popupView.getPopupContentView().animate()
                .translationY(0).setInterpolator(new LinearInterpolator())
                .setDuration(100)
                .start();
    }

}
