/*
 * Keeps the ticket home screen for the exchange-confirmation popup's listener. No listener methods
 * are overridden in this class.
 */
package app.ticket;

import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;
import com.telnevan.android.daily.dance.popup.ConfirmExchangeTicketPopup;

public class ConfirmExchangeCallback implements ConfirmExchangeTicketPopup.ExchangeTicketConfirmListener {


    public final TicketHomeActivity activity;

    public ConfirmExchangeCallback(TicketHomeActivity activity) {
        this.activity = activity;
    }
}
