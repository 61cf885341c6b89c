package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import storage.PasswordEncoder;

/**
 * Device identity sent (encrypted) as the {@code sign} of login and device-report calls:
 * {@link #getDeviceId} is ANDROID_ID, or a random id kept in the prefs file {@value #PREFS}
 * when there is none; {@link #getDeviceKey} is a digest of the device id and the package.
 */
public final class DeviceUtils {

    public static final String PREFS = "device_info";
    private static final String KEY_ID = "device_id";

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public static String getDeviceKey(Context context) {
        return PasswordEncoder.encode(getDeviceId(context) + ":" + context.getPackageName());
    }
}
