package utils;

import android.content.Context;

/** The status bar height in pixels (0 when the system does not report one). */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int a(Context context) {
        return getStatusBarHeight(context);
    }
}
