package popup;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * XPopup window helpers (library code): the soft keyboard height of a window, taken as the part of
 * the decor view that the visible frame leaves out, less the system bars.
 */
public final class WindowUtils {

    /** Told by WindowHeightListener when the keyboard height of the window changes. */
    public interface KeyboardHeightCallback {
    }

    /** Bottom gap seen with the keyboard down (system bars), taken off later heights. */
    public static int decorViewDelta;

    private WindowUtils() {
    }

    /** Keyboard height in pixels; 0 while the keyboard is hidden. */
    public static int getKeyboardHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        if (delta <= barHeight("navigation_bar_height") + barHeight("status_bar_height")) {
            decorViewDelta = delta;
            return 0;
        }
        return delta - decorViewDelta;
    }

    private static int barHeight(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
