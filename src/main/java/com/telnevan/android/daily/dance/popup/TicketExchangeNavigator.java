/*
 * When the exchange-ticket error popup is confirmed, it routes to "/mine/ticket" from the vote
 * popup's context with a new NavigationCallback; nothing here dismisses the popup.
 */
package com.telnevan.android.daily.dance.popup;

import navigation.NavigationCallback;
import router.Router;

public class TicketExchangeNavigator implements ExchangeTicketErrorPopup.OnConfirmListener {
    public final VoteTicketPopup popup;

    public TicketExchangeNavigator(VoteTicketPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onConfirm() {
        Router.getInstance().build("/mine/ticket").navigation(popup.context, new NavigationCallback());
    }
}
