/* Stand-in for GSYVideoPlayer's Debuger (library not served): debug logging, off unless enabled. */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Logs only after enable(), and drops null messages.
 */
public class Debuger {
    public static final String LOG_TAG = "GSYVideoPlayer";
    private static boolean debugTag = false;

    public static void enable() {
        debugTag = true;
    }

    public static void disable() {
        debugTag = false;
    }

    public static boolean getDebugMode() {
        return debugTag;
    }

    public static void printfLog(String log) {
        if (debugTag && log != null) Log.i(LOG_TAG, log);
    }

    public static void printfError(String log) {
        if (debugTag && log != null) Log.e(LOG_TAG, log);
    }
}
