/*
 * Receives callbacks from the WeChat SDK and turns them into app events. The SDK is handed each
 * incoming intent, in onCreate and in onNewIntent, and calls back onResp. From there a successful
 * login posts its auth code on the default EventBus, and any share result posts a share event.
 * onResp ends by closing the activity.
 */
package com.telnevan.android.daily.dance.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.event.ShareSuccessEvent;
import com.telnevan.common.event.WxLoginEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception thrown while the SDK handles the launch intent is only printed. In that
        // case no onResp arrives to finish the activity.
        try {
            Intent intent = getIntent();
            BaseApplication.instance.wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this delivery rather than the
        // first launch.
        setIntent(intent);
        BaseApplication.instance.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A login response posts its code only on ERR_OK. A cancelled or denied login posts
        // nothing, but the activity still finishes below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                String wxCode = ((SendAuth.Resp) baseResp).code;
                EventBus.getDefault().post(new WxLoginEvent(wxCode));
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            String result;
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "用户取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "分享失败";
                    break;
                default:
                    result = null;
                    break;
            }
            // Posted for every share response whatever its errCode; the mapped text only reaches
            // the log, and codes outside the three cases log "null".
            EventBus.getDefault().post(new ShareSuccessEvent());
            Log.d("WXEntryActivity", "分享返回结果：" + result);
        }
        // Reached for every response type, so the activity never stays open after a callback.
        finish();
    }
}
