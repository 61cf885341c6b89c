/*
 * Shows a one-tap login popup that works with the GYManager SDK. The constructor builds the
 * popup's views, wires close and privacy-checkbox clicks, and composes the privacy line from the
 * SDK's pre-login result. It then passes the views and listeners to eAccountLogin. The listener
 * and callback classes get this popup as an argument, so they can reach the public fields:
 * activity, callback, dialog and privacyCheckBox. dismissDialog hides whichever dialog has been
 * stored in the dialog field.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.g.gysdk.EloginActivityParam;
import com.g.gysdk.GYManager;
import com.g.gysdk.GyPreloginResult;
import com.telnevan.android.daily.dance.R;

import app.ui.listener.MenuClickListener;
import app.popup.listeners.LoginClickListener;
import app.popup.listeners.LoginDialog;
import app.popup.listeners.PrivacyCheckListener;
import app.popup.listeners.PrivacyLinkSpan;
import app.popup.listeners.QuickLoginErrorListener;
import razerdp.basepopup.BasePopupWindow;

/**
 * 个推一键登录
 */
public class GtQuickLoginPopup extends BasePopupWindow {

    public static final int DEFAULT_FLAG = 0;

    public Activity activity;


    /**
     * Left null by this class; other code may set it, and dismissDialog reads it.
     */
    public LoginDialog dialog;

    public CheckBox privacyCheckBox;

    /**
     * The caller's receiver for a finished login; it is held here so the callback classes built on
     * this popup can reach it.
     */
    public GtLoginCallback callback;

    public GtQuickLoginPopup(Activity activity, GtLoginCallback callback) {
        super(activity, DEFAULT_FLAG, DEFAULT_FLAG);
        this.activity = activity;
        this.callback = callback;

        setContentView(R.layout.activity_login_dialog);

        // Outside taps do not close the popup, so the iv_close button is the explicit way out.
        setOutSideDismiss(false);

        TextView numberTextview = (TextView) findViewById(R.id.number_textview);
        TextView sloganTextview = (TextView) findViewById(R.id.slogan_textview);
        View loginButton = (View) findViewById(R.id.login_button);
        final CheckBox privacyCheckBox = (CheckBox) findViewById(R.id.privacy_checkbox);
        TextView privacyTextview = (TextView) findViewById(R.id.privacy_textview);

        View imageView = findViewById(R.id.iv_close);

        // 关闭当前验证页面
        imageView.setOnClickListener(new MenuClickListener(this));

        privacyCheckBox.setOnClickListener(new PrivacyCheckListener(this));

        // The final local copy is still used in the SDK params below; this stores it on the field
        // so PrivacyCheckListener and the other helpers can read it.
        this.privacyCheckBox = privacyCheckBox;

        privacyTextview.setLineSpacing(8f, 1.0f); //行间距
        // 必须调用此方法才可以使隐私文字部分的span效果有效
        privacyTextview.setMovementMethod(LinkMovementMethod.getInstance());
        // The privacy name and URL are read straight from the pre-login result, so a pre-login has
        // to have produced one before this popup is built.
        GyPreloginResult preObj = GYManager.getInstance().getPreLoginResult();
        // The line is built in three parts: a fixed prefix, the carrier agreement name as a
        // clickable span, and a fixed suffix.
        privacyTextview.setText("");
        privacyTextview.append("登录即认可");
        String privacyname = preObj.getPrivacyName();
        String privacyurl = preObj.getPrivacyUrl();
        SpannableString privacyname1 = new SpannableString(privacyname); //运营商的协议部分，需要让它响应点击事件
        // The span covers the whole name, from 0 to its length, and carries both the name and its
        // URL for PrivacyLinkSpan to use.
        privacyname1.setSpan(new PrivacyLinkSpan(this, privacyname, privacyurl), 0, privacyname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 中间协议部分的span,需要另外响应点击事件
        privacyTextview.append(privacyname1); //服务运营商的协议名称部分

        privacyTextview.append("并使⽤用本机号码登录");

        // The SDK gets this popup's own views, including the same checkbox this class listens to,
        // plus error and login-click listeners that both wrap the popup.
        EloginActivityParam params = new EloginActivityParam()
                .setActivity(GtQuickLoginPopup.this.activity)
                .setNumberTextview(numberTextview)
                .setSloganTextview(sloganTextview)
                .setLoginButton(loginButton)
                .setPrivacyCheckbox(privacyCheckBox)
                .setPrivacyTextview(privacyTextview)
                .setUiErrorListener(new QuickLoginErrorListener(GtQuickLoginPopup.this))
                .setLoginOnClickListener(new LoginClickListener(GtQuickLoginPopup.this));
        // 5000 is passed as the SDK's timeout argument, and the result comes back through
        // QuickLoginCallback, which holds this popup.
        GYManager.getInstance().eAccountLogin(params, 5000, new QuickLoginCallback(GtQuickLoginPopup.this));
    }

    /**
     * Static, and it takes the popup explicitly. If no dialog is stored, or the stored one is
     * already hidden, the call does nothing.
     */
    public static void dismissDialog(GtQuickLoginPopup popup) {
        if (null != popup.dialog && popup.dialog.isShowing()) {
            popup.dialog.dismiss();
        }
    }

    /**
     * 登录回调
     */
    public interface GtLoginCallback {
        /** The carrier confirmed the number: token and gyuid go to the server's one-click login. */
        void onLogin(String token, String gyuid);
    }

}
