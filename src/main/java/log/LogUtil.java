/*
 * Writes a debug log line whose text is tag directly followed by childTag.
 */
package log;

import com.iflytek.cloud.msc.util.log.DebugLog;

public final class LogUtil {
    public static void log(String tag, int childTag) {
        DebugLog.LogD(tag + childTag);
    }
}
