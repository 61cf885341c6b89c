package analytics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversion events for the ad-attribution analytics (register, log-in, purchase, ...). No
 * analytics SDK is in the build, so each event is written to the log under the tag "Analytics".
 */
public final class AnalyticsManager {

    private static final String TAG = "Analytics";

    private AnalyticsManager() {
    }

    public static void onEvent(String event, JSONObject params) {
        Log.i(TAG, event + " " + (params == null ? "{}" : params.toString()));
    }

    public static void track(String event, JSONObject params) {
        onEvent(event, params);
    }

    /** A new account was created (login type 1): the method is the channel. */
    public static void reportRegister(String method, boolean success) {
        onEvent("register", result(method, success));
    }

    /** An existing account logged in (login type 2). */
    public static void reportLogin(String method, boolean success) {
        onEvent("log_in", result(method, success));
    }

    /** LoginActivity's name for reportRegister (login type 1). */
    public static void trackLogin(String method, boolean success) {
        reportRegister(method, success);
    }

    /** LoginActivity's name for reportLogin (login type 2). */
    public static void trackLoginType(String method, boolean success) {
        reportLogin(method, success);
    }

    private static JSONObject result(String method, boolean success) {
        JSONObject params = new JSONObject();
        try {
            params.put("method", method);
            params.put("is_success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
