/*
 * Holds the rank activity given at construction and implements the rank fragment's callback
 * interface, which declares no methods.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

public class TicketRankActivityCallback implements TicketRankFragment.TicketRankCallback{
    public final TicketRankActivity activity;

    public TicketRankActivityCallback(TicketRankActivity activity) {
        this.activity = activity;
    }


}
