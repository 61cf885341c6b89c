package resources;

import com.telnevan.android.daily.dance.app.BaseApplication;

/** Strings from the app's resources where no Context is at hand. */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static String getString(int resId) {
        return BaseApplication.instance.getString(resId);
    }
}
