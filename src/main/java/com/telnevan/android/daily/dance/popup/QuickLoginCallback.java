/*
 * Receives the result of the one-click login SDK for GtQuickLoginPopup. On success it reads a
 * token from the "data" object of the JSON in the response message and passes it, with the
 * response's gyuid, to popup.callback. On failure it reads an error code and description from the
 * same message to build a toast.
 */
package com.telnevan.android.daily.dance.popup;

import android.util.Log;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.json.JSONObject;

import toast.ToastUtils;

/**
 * Handles both outcomes of the one-click login SDK. Each one dismisses the popup's dialog and
 * finishes by calling popup.dismiss().
 */
public class QuickLoginCallback implements GyCallBack {
    public final GtQuickLoginPopup popup;

    public QuickLoginCallback(GtQuickLoginPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(GYResponse response) {
        Log.d("GtQuickLoginPopup", "登录成功 response:" + response);
        ToastUtils.show(("登录成功"), 0L);
        GtQuickLoginPopup.dismissDialog(popup);
        try {
            // Parsing comes after the success toast and the dialog dismissal, so a malformed
            // message only skips the onLogin call, and popup.dismiss still runs.
            JSONObject jsonObject = new JSONObject(response.getMsg());
            JSONObject subJsonObject = jsonObject.getJSONObject("data");
            String token = subJsonObject.getString("token");
            String gyuid = response.getGyuid();
            if (popup.callback != null) {
                // callback is optional; without one the login toast still shows but the token is
                // dropped.
                popup.callback.onLogin(token, gyuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popup.dismiss();
    }

    @Override
    public void onFailed(GYResponse response) {
        Log.e("GtQuickLoginPopup", "登录失败 response:" + response);
        try {
            JSONObject jsonObject = new JSONObject(response.getMsg());
            int errorCode = jsonObject.getInt("errorCode");
            // Code -20301 gets no toast; any other code shows the errorDesc text after the prefix,
            // provided that field can be read.
            if (errorCode != -20301) {
                ToastUtils.show(("一键登录失败:" + jsonObject.getString("errorDesc")), 0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GtQuickLoginPopup.dismissDialog(popup);
        popup.dismiss();
    }
}
