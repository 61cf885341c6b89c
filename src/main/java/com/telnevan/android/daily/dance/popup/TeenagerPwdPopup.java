package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.widget.TextView;

import app.ui.listener.MenuClickListener;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PwdEditText;

import razerdp.basepopup.BasePopupWindow;

public class TeenagerPwdPopup extends BasePopupWindow {

    public TextView titleView;
    public TextView hintView;
    public PwdEditText pwdEditText;

    public final static int TYPE_DEFAULT = 0;
    public boolean closeMode;
    public String pwd;

    /**
     * closeMode changes only the title text. Otherwise the layout's own title stays.
     */
    public TeenagerPwdPopup(Context context, boolean closeMode, PwdListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_teenager_print_pwd);
        titleView = (TextView) getContentView().findViewById(R.id.tv_title);
        hintView = (TextView) getContentView().findViewById(R.id.tv_hint);
        if (closeMode) {
            titleView.setText("请输入密码确认关闭模式");
        }
        // Cancel is handled by MenuClickListener with this popup. No other button is wired here.
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new MenuClickListener(TeenagerPwdPopup.this));
        pwdEditText = (PwdEditText) getContentView().findViewById(R.id.et_pwd);
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
        });
        setAutoShowKeyboard(pwdEditText, true);
    }


    public interface PwdListener {
    }

}
