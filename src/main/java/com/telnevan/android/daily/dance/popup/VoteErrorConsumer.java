/*
 * Receives errors from the vote request and ignores them: no toast is shown and the popup is left
 * as it is.
 */
package com.telnevan.android.daily.dance.popup;

import io.reactivex.functions.Consumer;

public class VoteErrorConsumer implements Consumer<Throwable> {
    public VoteErrorConsumer(VoteTicketPopup popup) { }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
