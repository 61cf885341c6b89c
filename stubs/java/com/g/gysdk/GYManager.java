/* Stand-in for the GeYan (Getui) one-click login SDK, which is not served (it asks the mobile
 * carrier for this phone's number). Here the "carrier" is the phone number configured with the
 * Java system property gysdk.phone (11 digits). With none configured, pre-login fails
 * (onFailed), so the app falls back to SMS login. No network.
 *
 * Token format handed to the app on login (the local replacement server accepts it):
 *     "gy:" + phone + ":" + 16 lowercase hex digits (random per login)
 *     e.g. gy:13800138000:3f9a0c1b2d4e5f60
 * GYResponse.getMsg() is JSON: {"errorCode":0,"errorDesc":"...","data":{...}} on success (login
 * data: {"token":..., "operatorType":...}); {"errorCode":<n>,"errorDesc":"..."} on failure.
 * Callbacks come on the main Looper. */
package com.g.gysdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

public class GYManager {
    public static final String PHONE_PROPERTY = "gysdk.phone";
    public static final int ERROR_NOT_INITIALIZED = -20100;
    public static final int ERROR_NO_NUMBER = -20200;
    public static final int ERROR_NO_PRELOGIN = -20201;
    public static final int ERROR_BAD_PARAM = -20202;
    /** A pre-login result stays usable this long. */
    public static final long PRELOGIN_VALID_MILLIS = 5 * 60 * 1000L;

    private static final GYManager INSTANCE = new GYManager();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Handler main = new Handler(Looper.getMainLooper());
    private GyConfig config;
    private String gyuid;
    private GyPreloginResult preLoginResult;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void init(GyConfig config) {
        this.config = config;
        Context context = config == null ? null : config.getContext();
        gyuid = loadGyuid(context);
        GyCallBack callBack = config == null ? null : config.getCallBack();
        if (callBack != null) {
            GYResponse response = new GYResponse(true, 0, gyuid, message(0, "init success", null));
            main.post(() -> callBack.onSuccess(response));
        }
    }

    /** Reads the configured number; the timeout is moot without a network. */
    public void ePreLogin(int timeoutMillis, GyCallBack callBack) {
        String phone = configuredPhone();
        if (config == null) {
            fail(callBack, ERROR_NOT_INITIALIZED, "SDK not initialized");
        } else if (phone == null) {
            preLoginResult = null;
            fail(callBack, ERROR_NO_NUMBER, "本机号码不可用 (no " + PHONE_PROPERTY + ")");
        } else {
            GyPreloginResult result = new GyPreloginResult(phone, System.currentTimeMillis());
            preLoginResult = result;
            JSONObject data = new JSONObject();
            put(data, "number", result.getMaskedNumber());
            put(data, "operatorType", result.getOperatorType());
            GYResponse response = new GYResponse(true, 0, gyuid, message(0, "prelogin success", data));
            if (callBack != null) {
                main.post(() -> callBack.onSuccess(response));
            }
        }
    }

    public boolean isPreLoginResultValid() {
        GyPreloginResult result = preLoginResult;
        return result != null && result.getPhone().equals(configuredPhone())
                && System.currentTimeMillis() - result.getTime() < PRELOGIN_VALID_MILLIS;
    }

    /** Null until a pre-login succeeded. */
    public GyPreloginResult getPreLoginResult() {
        return preLoginResult;
    }

    /**
     * Fills the app's authorization views and waits for the login button: the app's own click
     * listener runs first (a RuntimeException from it cancels the click), then the privacy box
     * must be checked, then the token is handed over through callBack.
     */
    public void eAccountLogin(EloginActivityParam param, int timeoutMillis, GyCallBack callBack) {
        if (param == null || param.getActivity() == null || param.getLoginButton() == null) {
            if (param != null && param.getUiErrorListener() != null) {
                param.getUiErrorListener().onError("activity and login button are required");
            }
            fail(callBack, ERROR_BAD_PARAM, "bad EloginActivityParam");
            return;
        }
        if (!isPreLoginResultValid()) {
            fail(callBack, ERROR_NO_PRELOGIN, "no valid pre-login result");
            return;
        }
        GyPreloginResult result = preLoginResult;
        if (param.getNumberTextview() != null) {
            param.getNumberTextview().setText(result.getMaskedNumber());
        }
        if (param.getSloganTextview() != null) {
            param.getSloganTextview().setText(result.getOperatorName() + "提供认证服务");
        }
        param.getLoginButton().setOnClickListener(v -> onLoginClick(v, param, result, callBack));
    }

    private void onLoginClick(View v, EloginActivityParam param, GyPreloginResult result,
                              GyCallBack callBack) {
        View.OnClickListener appListener = param.getLoginOnClickListener();
        if (appListener != null) {
            try {
                appListener.onClick(v);
            } catch (RuntimeException cancelled) {
                return;
            }
        }
        CheckBox box = param.getPrivacyCheckbox();
        if (box != null && !box.isChecked()) {
            return;
        }
        if (!isPreLoginResultValid()) {
            fail(callBack, ERROR_NO_PRELOGIN, "pre-login result expired");
            return;
        }
        String token = "gy:" + result.getPhone() + ":" + randomHex();
        JSONObject data = new JSONObject();
        put(data, "token", token);
        put(data, "operatorType", result.getOperatorType());
        GYResponse response = new GYResponse(true, 0, gyuid, message(0, "login success", data));
        preLoginResult = null; // one login per pre-login, as with a carrier
        if (callBack != null) {
            main.post(() -> callBack.onSuccess(response));
        }
    }

    private void fail(GyCallBack callBack, int code, String desc) {
        if (callBack == null) {
            return;
        }
        GYResponse response = new GYResponse(false, code, gyuid, message(code, desc, null));
        main.post(() -> callBack.onFailed(response));
    }

    static String configuredPhone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        if (phone == null) {
            return null;
        }
        phone = phone.trim();
        return phone.matches("1\\d{10}") ? phone : null;
    }

    private static String loadGyuid(Context context) {
        if (context == null) {
            return UUID.randomUUID().toString().replace("-", "");
        }
        SharedPreferences prefs = context.getSharedPreferences("gysdk", Context.MODE_PRIVATE);
        String id = prefs.getString("gyuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("gyuid", id).apply();
        }
        return id;
    }

    private static String randomHex() {
        byte[] bytes = new byte[8];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String message(int code, String desc, JSONObject data) {
        JSONObject json = new JSONObject();
        put(json, "errorCode", code);
        put(json, "errorDesc", desc);
        if (data != null) {
            put(json, "data", data);
        }
        return json.toString();
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
