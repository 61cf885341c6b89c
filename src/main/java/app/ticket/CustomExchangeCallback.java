/*
 * Holds the ticket home screen for the custom exchange popup's listener. ExchangeToastRunnable
 * reads its activity to show the confirmation popup.
 */
package app.ticket;

import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;
import com.telnevan.android.daily.dance.popup.CustomExchangeTicketPopup;

public class CustomExchangeCallback implements CustomExchangeTicketPopup.OnExchangeListener {

    public final TicketHomeActivity activity;

    public CustomExchangeCallback(TicketHomeActivity activity) {
        this.activity = activity;
    }

}
