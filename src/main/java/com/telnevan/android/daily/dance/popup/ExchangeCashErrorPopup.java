/*
 * Shows an exchange-to-cash error text with a confirm label chosen by the caller. Confirm calls
 * the optional listener and then closes, while the close icon only closes.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

public class ExchangeCashErrorPopup extends BasePopupWindow {
    public TextView confirmView, infoView;

    public ExchangeCashErrorPopup(Context context, String error, String confirmText, OnConfirmListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_exchange_cash_error);
        infoView = findViewById(R.id.tv_info);
        confirmView = findViewById(R.id.tv_confirm);
        infoView.setText(error);
        confirmView.setText(confirmText);
        // The listener runs before dismiss, so it is called while the popup is still showing; a
        // null listener makes confirm act like close.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A single callback, fired only by the confirm button and never by the close icon.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
