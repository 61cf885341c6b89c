package utils;

import android.text.TextUtils;

/**
 * The logged-in user: the login token (kept in memory and in the pref {@code token}) and the user
 * id (pref {@code user_id}). Logged in means a token is present.
 */
public final class UserManager {

    private static UserManager instance;

    public String token;
    private PreferenceHelper prefs;

    /** The user of the current application's preferences. */
    public static synchronized UserManager getInstance() {
        if (instance == null || instance.prefs != PreferenceHelper.getInstance()) {
            instance = new UserManager();
            instance.prefs = PreferenceHelper.getInstance();
            instance.token = instance.prefs.getString("token");
        }
        return instance;
    }

    public void setToken(String token) {
        this.token = token;
        PreferenceHelper.getInstance().put("token", token);
    }

    public String getUserId() {
        return PreferenceHelper.getInstance().getString("user_id");
    }

    public void setUserId(String userId) {
        PreferenceHelper.getInstance().put("user_id", userId);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** The VIP expiry the app stored for this user (pref vip_expired_<uid>), or "" when none. */
    public String getVipExpireDate() {
        long expired = PreferenceHelper.getInstance().getLong("vip_expired_" + getUserId());
        return expired == 0L ? "" : String.valueOf(expired);
    }
}
