/*
 * Message dialog with a title, a message and two buttons. messageView, leftButton and rightButton
 * are public so callers can fill them in. The only behaviour set here is the left button's
 * PopupDismissListener, built with this popup and 1. setLeftButton restyles that button's text and
 * colour.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.telnevan.android.daily.dance.R;

import common.PopupDismissListener;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageCommonPopup extends BasePopupWindow {
    public static final int DEFAULT_MODE = 0;
    public TextView messageView;
    public TextView leftButton;
    public TextView rightButton;

    public SystemMessageCommonPopup(Context context) {
        super(context, 0, 0);

        setContentView(R.layout.popup_system_message_common);

        messageView = findViewById(R.id.popup_message);
        TextView titleView = findViewById(R.id.popup_title);
        leftButton = findViewById(R.id.popup_left);
        rightButton = findViewById(R.id.popup_right);

        leftButton.setOnClickListener(new PopupDismissListener(this, 1));
    }

    public void setLeftButton(@ColorInt int color, String text){
        leftButton.setTextColor(color);
        leftButton.setText(text);
    }
}
