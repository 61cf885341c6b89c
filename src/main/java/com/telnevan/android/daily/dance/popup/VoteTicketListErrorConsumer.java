/*
 * Swallows errors from the ticket-list request; the popup keeps whatever list and count it already
 * shows.
 */
package com.telnevan.android.daily.dance.popup;

import io.reactivex.functions.Consumer;

public class VoteTicketListErrorConsumer implements Consumer<Throwable> {
    public VoteTicketListErrorConsumer(VoteTicketPopup popup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
