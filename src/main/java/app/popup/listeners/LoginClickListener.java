/*
 * Handles the quick-login popup's one-tap login button: after the click is logged, an unticked
 * privacy checkbox gives a toast asking the user to tick it; only a ticked box leads to a
 * LoginDialog on the popup's activity, which is stored in popup.dialog and shown.
 */
package app.popup.listeners;

import android.util.Log;
import android.view.View;

import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;

import toast.ToastUtils;

public class LoginClickListener implements View.OnClickListener {
    public final GtQuickLoginPopup popup;

    public LoginClickListener(GtQuickLoginPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 一键登录按钮被点击
        Log.d("GtQuickLoginPopup", "一键登录按钮 onLoginClick:");
        // 检查隐私协议是否已勾选
        if (!popup.privacyCheckBox.isChecked()) {
            // 显示提示信息
            ToastUtils.show("请先仔细阅读协议并勾选，然后再点击登录", 0L);
            // 阻止后续操作
            throw new IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录");
        }

        // 创建并显示登录对话框
        (popup.dialog = new LoginDialog(popup.activity)).show();
    }
}
