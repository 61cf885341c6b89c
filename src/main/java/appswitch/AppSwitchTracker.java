/*
 * Tracks how many activities are started through the lifecycle callbacks. The count dropping to
 * zero marks a move to the background, and its rising from zero after a long enough absence adds
 * one to switch_count. Nothing is written while preferences is null.
 */
package appswitch;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import switchconfig.AppSwitchConfig;

/**
 * Counts the app's switches between foreground and background, kept in the preferences
 * "sp_name_app_switch_event" (switch_count, last_background_time).
 */
public final class AppSwitchTracker {

    public static final AppSwitchTracker INSTANCE = new AppSwitchTracker();
    public static long startTime;
    public static SharedPreferences preferences;

    private AppSwitchConfig config = AppSwitchConfig.config;
    /**
     * Number of activities between onStart and onStop; 0 means the app is in the background.
     */
    private int started;
    /**
     * Time the app last went to the background; 0 until it first does, so the first launch is
     * never counted.
     */
    private long backgroundSince;

    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { INSTANCE.onStarted(); }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { INSTANCE.onStopped(); }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    };

    public void applyConfig(AppSwitchConfig config) {
        this.config = config;
    }

    private void onStarted() {
        // started++ always runs first, so the count stays right even when no switch is recorded;
        // with minBackgroundMillis 30000, coming back 10 s after leaving is not counted.
        if (started++ == 0 && backgroundSince > 0 && preferences != null
                && System.currentTimeMillis() - backgroundSince >= config.minBackgroundMillis) {
            preferences.edit().putInt("switch_count", preferences.getInt("switch_count", 0) + 1).apply();
        }
    }

    private void onStopped() {
        // The started > 0 check keeps the count from going below zero when a stop arrives without
        // a matching start.
        if (started > 0 && --started == 0) {
            backgroundSince = System.currentTimeMillis();
            if (preferences != null) {
                preferences.edit().putLong("last_background_time", backgroundSince).apply();
            }
        }
    }
}
