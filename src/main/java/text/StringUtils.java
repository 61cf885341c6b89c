package text;

import android.text.TextUtils;

/** String checks. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
