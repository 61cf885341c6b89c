/*
 * Password popup for teenager mode, with behaviour chosen by the constructor's closeMode. Each
 * change in the PwdEditText is checked once four characters are entered. In open mode the text is
 * saved to preferences and the protect flag is set true. In close mode the text is compared with
 * the saved password, and on a match the flag is cleared. Either success dismisses the popup
 * before telling the listener. A mismatch shows an error hint and empties the field for another
 * try.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.widget.TextView;

import app.ui.listener.MenuClickListener;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PwdEditText;

import razerdp.basepopup.BasePopupWindow;

import utils.PreferenceHelper;

public class TeenagerPwdPopup extends BasePopupWindow {

    public TextView titleView;
    public TextView hintView;
    public PwdEditText pwdEditText;

    public final static int TYPE_DEFAULT = 0;
    public boolean closeMode;
    public String pwd;

    public TeenagerPwdPopup(Context context, boolean closeMode, PwdListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_teenager_print_pwd);
        titleView = (TextView) getContentView().findViewById(R.id.tv_title);
        hintView = (TextView) getContentView().findViewById(R.id.tv_hint);
        if (closeMode) {
            titleView.setText("请输入密码确认关闭模式");
        }
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new MenuClickListener(TeenagerPwdPopup.this));
        pwdEditText = (PwdEditText) getContentView().findViewById(R.id.et_pwd);
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // A 4-digit password: opening the mode stores it; closing the mode must repeat it.
                if (text.length() < 4 || listener == null) {
                    // The method also returns when there is no listener, so without one nothing is
                    // stored or checked.
                    return;
                }
                if (!closeMode) {
                    PreferenceHelper.getInstance().put("teenager_pwd", text);
                    PreferenceHelper.getInstance().put("teenager_protect", Boolean.TRUE);
                    dismiss();
                    listener.onPwdVerified(true);
                } else if (text.equals(PreferenceHelper.getInstance().getString("teenager_pwd"))) {
                    PreferenceHelper.getInstance().put("teenager_protect", Boolean.FALSE);
                    dismiss();
                    listener.onPwdVerified(false);
                } else {
                    hintView.setText("密码错误，请重新输入");
                    pwdEditText.setText("");
                }
            }
        });
        // The keyboard opens with the popup so the password can be typed at once.
        setAutoShowKeyboard(pwdEditText, true);
    }


    public interface PwdListener {
        /** true: the mode was turned on; false: the password was confirmed and the mode turned off. */
        void onPwdVerified(boolean isPwdVerified);
    }

}
