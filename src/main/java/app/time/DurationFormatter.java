package app.time;

import java.util.Locale;

/**
 * Splits a number of seconds for countdown views into {days, hours, minutes, seconds}, each two
 * digits ("00".."59"; days and hours as many digits as needed, at least two).
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    public static String[] splitSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return new String[]{two(days), two(hours), two(minutes), two(secs)};
    }

    public static String[] toDayHourMinuteSecond(long seconds) {
        return splitSeconds(seconds);
    }

    private static String two(long v) {
        return String.format(Locale.US, "%02d", v);
    }
}
