package app.splash;

import android.util.Log;

/**
 * Writes debug logs under the BaseSplashControl tag, prefixing each message with "msg = ".
 */
public class SplashLog {
    public static void log(String msg) {
        Log.d("BaseSplashControl", "msg = " + msg);
    }
}
