/* Stand-in for the OpenInstall SDK, which is not served (short name as R8 gave it): reads the
 * AppKey from the manifest meta-data com.openinstall.APP_KEY (null if absent) and remembers the
 * application context for the SDK. */
package io.openinstall.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class gc_2 {
    public static final String META_APP_KEY = "com.openinstall.APP_KEY";

    private gc_2() {
    }

    public static String a(Context context) {
        a_2.a().setContext(context);
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object key = meta == null ? null : meta.get(META_APP_KEY);
            return key == null ? null : String.valueOf(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
