package handlers;

import android.view.Gravity;

import com.telnevan.android.daily.dance.popup.ExchangeTicketErrorPopup;
import com.telnevan.android.daily.dance.popup.TicketExchangeNavigator;
import com.telnevan.android.daily.dance.popup.VoteResultConsumer;

import razerdp.basepopup.BasePopupWindow;

/**
 * Posted by VoteResultConsumer when a vote comes back 999 (too few tickets): once the vote popup
 * has closed, offers to go to the ticket home page ("/mine/ticket") to exchange coins for tickets.
 */
public class VoteResultRunnable implements Runnable {

    public final VoteResultConsumer consumer;

    public VoteResultRunnable(VoteResultConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        BasePopupWindow window = new ExchangeTicketErrorPopup(consumer.popup.context, "人气票不足", "去兑换",
                new TicketExchangeNavigator(consumer.popup));
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }
}
