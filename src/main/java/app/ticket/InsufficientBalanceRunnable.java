/*
 * Shows the exchange-error popup on the ticket home screen with a fixed message saying the
 * remaining coins do not meet the exchange requirement.
 */
package app.ticket;

import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;

public class InsufficientBalanceRunnable implements Runnable {


    public final TicketHomeActivity activity;

    public InsufficientBalanceRunnable(TicketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TicketHomeActivity.showExchangeError(activity, "剩余金币\n不满足当前兑换要求");
    }
}
