/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: only keeps the switch. */
package com.anythink.core.api;

public final class ATSDKGlobalSetting {
    private static boolean denyRunningAppProcesses;

    private ATSDKGlobalSetting() {
    }

    public static void setDenyApi_getRunningAppProcesses(boolean deny) {
        denyRunningAppProcesses = deny;
    }

    public static boolean isDenyApi_getRunningAppProcesses() {
        return denyRunningAppProcesses;
    }
}
