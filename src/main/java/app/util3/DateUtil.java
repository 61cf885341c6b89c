package app.util3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the VIP expiry shown on the mine and VIP pages.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * The server's is_vip value is the expiry as Unix seconds; shown as "yyyy-MM-dd", e.g.
     * 1767225600 gives "2026-01-01" (local time zone).
     */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000L));
    }
}
