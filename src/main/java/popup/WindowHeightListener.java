/*
 * Watches layout passes for a change in keyboard height and hands that change to the popup.
 * heightHolder is a one-element array that keeps the last seen height between calls. Every change
 * is written back, so each height triggers only once.
 */
package popup;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import popupcore.KeyboardHiddenRunnable;
import popupcore.PopupKeyboardListener;

/**
 * 窗口监听器：键盘高度变化时移动弹窗
 *
 */
public final class WindowHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window window;
    public final int[] heightHolder;
    public final WindowUtils.KeyboardHeightCallback callback;

    public WindowHeightListener(final Window window,
                                final int[] heightHolder, WindowUtils.KeyboardHeightCallback keyboardHeightCallback) {
        this.window = window;
        this.heightHolder = heightHolder;
        this.callback = keyboardHeightCallback;
    }

    @Override
    public void onGlobalLayout() {
        int currentHeight = WindowUtils.getKeyboardHeight(window);
        if (heightHolder[0] != currentHeight) {
            // callback must be a PopupKeyboardListener, or this cast throws ClassCastException.
            PopupKeyboardListener listener = (PopupKeyboardListener) callback;
            BasePopupView popupView = listener.popupView;
            if (currentHeight == 0) {
                //键盘收起
                popupView.post(new KeyboardHiddenRunnable(listener));
                listener.popupView.t = false;
            } else if (!(popupView instanceof PartShadowPopupView) || popupView.r != 2) {
                // Stored before posting, because PopupKeyboardAdjuster reads this static when it
                // runs.
                KeyboardHelper.keyboardHeight = currentHeight;
                popupView.post(new PopupKeyboardAdjuster(popupView));
                listener.popupView.t = true;
            }
            heightHolder[0] = currentHeight;
        }
    }
}
