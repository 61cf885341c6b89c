/*
 * UI error callback for the quick-login SDK's login page: it logs the error text at error level
 * and dismisses the popup's dialog through GtQuickLoginPopup.dismissDialog.
 */
package app.popup.listeners;

import android.util.Log;

import com.g.gysdk.EloginActivityParam;
import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;

/**
 * 错误回调监听器
 */
public class QuickLoginErrorListener implements EloginActivityParam.UIErrorListener {
    public final GtQuickLoginPopup popup;

    public QuickLoginErrorListener(GtQuickLoginPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onError(String s) {
        Log.e("GtQuickLoginPopup", "UIErrorListener.onError:" + s);
        GtQuickLoginPopup.dismissDialog(popup);
    }
}
