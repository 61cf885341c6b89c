package screen;

import android.app.Activity;

/** Screen width and height in pixels. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /** Short name of getScreenHeight, used by the video player's vertical full-screen mode. */
    public static int a(Activity activity) {
        return getScreenHeight(activity);
    }
}
