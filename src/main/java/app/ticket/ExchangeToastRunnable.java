/*
 * Shows the exchange confirmation popup on the ticket home screen held by a
 * CustomExchangeCallback. The result code is passed as text, so 0 becomes "0", along with the
 * message and a null second argument.
 */
package app.ticket;

import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;

public class ExchangeToastRunnable implements Runnable {

    public final CustomExchangeCallback outer;
    public final int code;
    public final String message;

    public ExchangeToastRunnable(CustomExchangeCallback outer, int code, String message) {
        this.outer = outer;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        TicketHomeActivity.showConfirmExchange(outer.activity, null, code + "", message);
    }
}
