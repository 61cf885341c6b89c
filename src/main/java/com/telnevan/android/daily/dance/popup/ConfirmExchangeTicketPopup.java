/*
 * Confirms exchanging coins for popularity tickets. It shows a two-line prompt with both counts,
 * and the confirm button calls TicketHomeActivity.exchangeTicket with the listener's activity
 * before dismissing.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ticket.ConfirmExchangeCallback;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmExchangeTicketPopup extends BasePopupWindow {

    public ConfirmExchangeTicketPopup(Context context, String accountId, String coinCount, String ticketCount, ExchangeTicketConfirmListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_confirm_exchange_ticket);
        TextView coinView = (TextView) findViewById(R.id.tv_coin);
        // The newline puts the amounts on a second line, e.g. 请确认使用 then 100金币兑换2张人气票.
        coinView.setText(new StringBuilder().append("请确认使用\n").append(coinCount).append("金币兑换").append(ticketCount).append("张人气票").toString());

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener must be a ConfirmExchangeCallback, since only that class
                    // supplies the activity used below.
                    ConfirmExchangeCallback notifyPopupCallback = (ConfirmExchangeCallback) listener;
                    // Both null and an empty accountId are passed on as null, so exchangeTicket
                    // sees one form for no account.
                    boolean empty = TextUtils.isEmpty(accountId);
                    TicketHomeActivity.exchangeTicket(notifyPopupCallback.activity, empty ? null : accountId, ticketCount);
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
     * Has no methods; the popup uses it only through the cast to ConfirmExchangeCallback.
     */
    public interface ExchangeTicketConfirmListener {
    }
}
