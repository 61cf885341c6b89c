/*
 * Inflates the teenager-mode dialog and exposes its message, submit and exit views as public
 * fields. No text or click listener is set here, so both are left to the caller.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 青少年模式对话框
 */
public class TeenagerPopup extends BasePopupWindow {

    public TextView messageView;
    public TextView submitView;
    public TextView exitView;

    public TeenagerPopup(Context context) {
        super(context, 0, 0);
        setContentView(R.layout.popup_teenager);
        messageView = (TextView) findViewById(R.id.popup_message);
        TextView titleView = (TextView) findViewById(R.id.popup_title);
        submitView = (TextView) findViewById(R.id.popup_submit);
        exitView = (TextView) findViewById(R.id.popup_exit);
    }

}
