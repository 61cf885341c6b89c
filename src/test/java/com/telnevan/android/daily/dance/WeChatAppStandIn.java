package com.telnevan.android.daily.dance;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for the WeChat app, which is not installed here. The app's WeChat SDK hands it a
 * request as an intent for WeChat's package; it answers as the WeChat app does once its user
 * allows: through the SDK's own channel back to the app's {@code wxapi.WXEntryActivity}. A login
 * (SendAuth) gets the authorisation code of the WeChat account named by {@code -Dwechat.user}
 * (default {@code wxuser1}), which the replacement server takes for that account; a share
 * (SendMessageToWX) is answered as sent. Other requests (pay) stay unanswered.
 */
final class WeChatAppStandIn {

    static final String PACKAGE = "com.tencent.mm";
    private static final String TOKEN = "com.tencent.mm.openapi.token";

    private WeChatAppStandIn() {
    }

    /** Answers a request meant for the WeChat app; false when it is none it takes. */
    static boolean answer(Context app, Intent request) {
        Bundle extras = request.getExtras();
        if (!PACKAGE.equals(request.getComponent().getPackageName()) || extras == null) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Req login = new SendAuth.Req(extras);
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = System.getProperty("wechat.user", "wxuser1");
                auth.state = login.state;
                auth.transaction = login.transaction;
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                resp.transaction = new SendMessageToWX.Req(extras).transaction;
                break;
            default:
                return false;
        }
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        respond(app, resp, null);
        return true;
    }

    /**
     * The WeChat app's answer {@code resp} to the app's entry activity {@code entryClass}
     * ({@code wxapi.WXEntryActivity} when null), through the SDK's channel.
     */
    static void respond(Context app, BaseResp resp, String entryClass) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", TOKEN);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryClass;
        args.bundle = answer;
        System.out.println("[wechat] answers command " + resp.getType() + " for " + args.targetPkgName);
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE; // the answer comes from the WeChat app
            }
        }, args);
    }
}
