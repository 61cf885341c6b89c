package core;

import android.content.Context;
import android.content.pm.PackageManager;

import channel.ChannelUtils;

/**
 * Version and channel lines of the diagnosis screen.
 */
public final class AppInfo {

    private AppInfo() {
    }

    /** The installed versionName, or "" when the package cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The manifest "CHANNEL" meta-data, or null when there is none. */
    public static String getAppChannel(Context context) {
        return ChannelUtils.getChannel(context);
    }
}
