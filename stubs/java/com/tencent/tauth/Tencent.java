/* Stand-in for the QQ Connect SDK (com.tencent.tauth), which is not served: there is no QQ app
 * and no network; shareToQQ() plays a QQ app that takes the share and reports onComplete on the
 * main Looper (with -Dqq.installed=false it reports onError, QQ not installed).
 * Activity results are handed to the listener as a cancel (no data) or as onComplete with the
 * result extras as a JSONObject. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_API = 10100;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;
    private final Context context;
    private final String authorities;

    private Tencent(String appId, Context context, String authorities) {
        this.appId = appId;
        this.context = context;
        this.authorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context == null ? null : context.getApplicationContext(), authorities);
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (!"false".equals(System.getProperty("qq.installed"))) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new JSONObject()));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(
                ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "share not sent (stand-in)")));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        if (requestCode != REQUEST_API && requestCode != REQUEST_QQ_SHARE
                && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            if (listener != null) {
                listener.onCancel();
            }
            return true;
        }
        return handleResultData(data, listener);
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) {
            listener.onCancel();
            return true;
        }
        JSONObject result = new JSONObject();
        try {
            for (String key : extras.keySet()) {
                result.put(key, JSONObject.wrap(extras.get(key)));
            }
        } catch (Exception e) {
            listener.onError(new UiError(-4, "bad result data", e.toString()));
            return true;
        }
        listener.onComplete(result);
        return true;
    }
}
