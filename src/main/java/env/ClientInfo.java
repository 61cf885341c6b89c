package env;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's version code as the string the server's {@code version} check takes as {@code num}. */
public final class ClientInfo {

    private ClientInfo() {
    }

    public static String get(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return "1";
        }
    }
}
