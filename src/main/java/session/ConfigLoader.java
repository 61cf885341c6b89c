package session;

import android.content.Context;

import userconfig.UserConfig;

/** Loads the statistics settings of this session (kept on this device; nothing is uploaded). */
public final class ConfigLoader implements Runnable {

    private final Context context;

    public ConfigLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        UserConfig config = new UserConfig();
        config.trackAppSwitch = context.getSharedPreferences("sp_name_app_switch_event", 0)
                .getBoolean("track_app_switch", true);
        SessionHolder.config = config;
    }
}
