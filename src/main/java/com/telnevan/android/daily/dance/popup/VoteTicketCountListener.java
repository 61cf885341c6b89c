/*
 * Holds a reference to the vote popup for use as the custom count popup's listener; it declares no
 * methods of its own.
 */
package com.telnevan.android.daily.dance.popup;

public class VoteTicketCountListener implements CustomVoteTicketCountPopup.OnVoteCountListener {
    public final VoteTicketPopup popup;

    public VoteTicketCountListener(VoteTicketPopup popup) {
        this.popup = popup;
    }
}
