/*
 * Receives WeChat SDK pay callbacks and reports the outcome once per pending payment. The static
 * flag awaitingPayResult gates onResp. Callers set it before starting a payment; the first pay
 * response clears it and posts a PayResultEvent on the default EventBus.
 */
package com.telnevan.android.daily.dance.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.event.PayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    //等待支付结果中,等待微信支付回调
    public static boolean awaitingPayResult = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.instance.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.instance.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("PayDebug", "pay base resp type :" + baseResp.getType());
        // With no payment pending, any response just closes the activity and posts nothing.
        if (!awaitingPayResult) {
            finish();
            return;
        }

        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Cleared before posting, so a repeated pay response is dropped by the check above
            // instead of posting a second event.
            awaitingPayResult = false;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The second argument is 1 only for ERR_OK; every other errCode, including cancel,
                // posts 0.
                EventBus.getDefault().post(new PayResultEvent(1, 1));
            } else {
                EventBus.getDefault().post(new PayResultEvent(1, 0));
            }

        } else {
            // 其他类型的回调不关闭页面
            if (baseResp.getType() != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                return;
            }
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
        }
        // Reached only for a pay response or a mini-program launch response; for a launch response
        // the flag stays set.
        finish();
    }


}
