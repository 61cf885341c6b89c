/* Stand-in for the OpenInstall SDK (install attribution / wake-up links), which is not served;
 * the app calls it by the short names R8 gave it. This is the SDK core: init records the
 * configuration and keeps the install data (see install.InstallClient). No network. */
package io.openinstall.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private static final String PREFS = "openinstall_standin";
    private static final String KEY_INSTALL = "install_data";

    private Context context;
    private Object config;
    private long initMillis;
    private boolean initialized;
    private String installData;

    public static a_2 a() {
        return INSTANCE;
    }

    /** init: config is the app's OpenInstall configuration object (not read here). */
    public synchronized void a(Object config, WeakReference<? extends Activity> activity, long millis) {
        this.config = config;
        this.initMillis = millis;
        this.initialized = true;
        ge_2.b("init at " + millis);
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    synchronized void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** The attribution data of this install: the system property openinstall.install (a query
     *  string such as invite_code=ABC) if set, else the data of the first wake-up link; "" if
     *  neither. */
    public synchronized String getInstallData() {
        String prop = System.getProperty("openinstall.install");
        if (prop != null) {
            return QueryData.toJson(prop);
        }
        if (installData == null && context != null) {
            installData = prefs().getString(KEY_INSTALL, null);
        }
        return installData == null ? "" : installData;
    }

    /** Keeps the first non-empty wake-up data as the install data. */
    public synchronized void recordWakeUp(String data) {
        if (data == null || data.isEmpty() || !getInstallData().isEmpty()) {
            return;
        }
        installData = data;
        if (context != null) {
            prefs().edit().putString(KEY_INSTALL, data).apply();
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
