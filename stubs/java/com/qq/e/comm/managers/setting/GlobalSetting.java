/* Stand-in for the Tencent GDT ads SDK, which is not served: keeps the privacy switches the app
 * sets; nothing is collected or sent. */
package com.qq.e.comm.managers.setting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide switches held only in memory: the setters store values, the getters return them,
 * and getConvOptimizeInfo hands back a read-only view of the live map, which the next
 * setConvOptimizeInfo call replaces.
 */
public final class GlobalSetting {
    private static final Map<String, Boolean> convOptimizeInfo = new HashMap<>();
    private static boolean enableCollectAppInstallStatus = true;
    private static boolean agreeReadDeviceId = true;
    private static boolean agreeReadAndroidId = true;

    private GlobalSetting() {
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo.clear();
        if (info != null) {
            convOptimizeInfo.putAll(info);
        }
    }

    public static Map<String, Boolean> getConvOptimizeInfo() {
        return Collections.unmodifiableMap(convOptimizeInfo);
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static void setAgreeReadDeviceId(boolean agree) {
        agreeReadDeviceId = agree;
    }

    public static void setAgreeReadAndroidId(boolean agree) {
        agreeReadAndroidId = agree;
    }

    public static boolean isAgreeReadDeviceId() {
        return agreeReadDeviceId;
    }

    public static boolean isAgreeReadAndroidId() {
        return agreeReadAndroidId;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return enableCollectAppInstallStatus;
    }
}
