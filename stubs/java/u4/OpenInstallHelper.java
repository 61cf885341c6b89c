/* Stand-in for the OpenInstall SDK's entry state (R8 moved it into this short package): whether
   preInit and init have run, and the AppKey given to preInit. */
package u4;

import android.content.Context;

public final class OpenInstallHelper {

    public static boolean preInitialized;
    public static boolean initialized;
    public static String appKey;

    private OpenInstallHelper() {
    }

    public static void preInit(Context context, String key) {
        appKey = key;
        preInitialized = true;
    }
}
