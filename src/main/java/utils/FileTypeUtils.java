package utils;

/**
 * Native ad load limits from the server's ad configuration (AdConfigConsumer stores
 * "native_ad_retry").
 */
public final class FileTypeUtils {

    private FileTypeUtils() {
    }

    /** How many times a native ad load may be tried; 1 until the ad configuration says otherwise. */
    public static int getMaxLoadCount() {
        return PreferenceHelper.getInstance().getInt("native_ad_retry", 1);
    }
}
