/*
 * Reads pixel sizes from the DisplayMetrics of a Context's resources; getScreenSize is a thin
 * wrapper over getDisplayMetrics.
 */
package screen;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** Screen metrics. */
public final class ScreenSize {

    private ScreenSize() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** {width, height} in pixels. */
    public static int[] getScreenSize(Activity activity) {
        // An Activity is a Context, so the shared lookup serves here; index 0 holds the width and
        // index 1 the height.
        DisplayMetrics dm = getDisplayMetrics(activity);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
