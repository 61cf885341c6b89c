/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: records the settings the app
 * makes; starts nothing and contacts no network. */
package com.anythink.core.api;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ATSDK {
    private static Context context;
    private static String appId;
    private static boolean started;
    private static int personalizedAdStatus = 1;
    private static final Set<String> deniedDeviceInfo = new LinkedHashSet<>();

    private ATSDK() {
    }

    public static void init(Context ctx, String id, String key) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appId = id;
    }

    public static void start() {
        started = true;
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        if (keys != null) {
            deniedDeviceInfo.addAll(Arrays.asList(keys));
        }
    }

    /** 1 = personalized ads on, 2 = off. */
    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static int getPersonalizedAdStatus() {
        return personalizedAdStatus;
    }

    public static boolean isStarted() {
        return started;
    }

    public static Set<String> getDeniedDeviceInfo() {
        return Collections.unmodifiableSet(deniedDeviceInfo);
    }
}
