/* Stand-in for the OpenInstall SDK, which is not served (short name as R8 gave it): its log.
 * a = logging on (system property openinstall.debug=true); b(msg) writes to logcat. */
package io.openinstall.sdk;

import android.util.Log;

public final class ge_2 {
    public static boolean a = Boolean.getBoolean("openinstall.debug");

    private ge_2() {
    }

    public static void b(String msg) {
        if (a) {
            Log.d("OpenInstall", msg);
        }
    }
}
