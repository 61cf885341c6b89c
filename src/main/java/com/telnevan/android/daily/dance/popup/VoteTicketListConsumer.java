/*
 * Loads the vote popup's ticket data. On code 1 it stores the data on the popup, shows the user's
 * ticket count in ticketCountView, and gives that count and the ticket list to the adapter; other
 * codes toast the server message.
 */
package com.telnevan.android.daily.dance.popup;

import com.telnevan.android.daily.dance.entity.VoteTicketListEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class VoteTicketListConsumer implements Consumer<VoteTicketListEntity> {
    public final VoteTicketPopup popup;

    public VoteTicketListConsumer(VoteTicketPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(VoteTicketListEntity voteTicketListEntity) {
        if (voteTicketListEntity.getCode() == 1) {
            popup.voteTicketList = voteTicketListEntity.getData();
            popup.ticketCountView.setText("" + voteTicketListEntity.getData().getUser_ticket());
            // The adapter's count is set before setList, so the count is in place when the new
            // list is handed over.
            popup.ticketAdapter.myTicketCount = voteTicketListEntity.getData().getUser_ticket();
            popup.ticketAdapter.setList(voteTicketListEntity.getData().getTicket());
        } else {
            ToastUtils.show(voteTicketListEntity.getMsg(), 0L);
        }
    }
}
