/*
 * Listens for confirmation on the exchange-error popup and responds by routing from the ticket
 * home screen to the "/task/center" path, using a new NavigationCallback for each navigation.
 */
package app.ticket;

import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;
import com.telnevan.android.daily.dance.popup.ExchangeTicketErrorPopup;

import navigation.NavigationCallback;
import router.Router;

public class ExchangeErrorCallback implements ExchangeTicketErrorPopup.OnConfirmListener {

    public final TicketHomeActivity activity;

    public ExchangeErrorCallback(TicketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Router.getInstance().build("/task/center")
                .navigation(activity, new NavigationCallback());
    }
}
