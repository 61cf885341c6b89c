/*
 * Success handler for a ticket-rank request. On code 1 it copies the date part of the reply's
 * server_date into the rank data and publishes it to the TicketViewModel it was given; otherwise
 * it toasts the server message and publishes null.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.TicketRankEntity;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class TicketRankConsumer implements Consumer<TicketRankEntity> {
    public final TicketViewModel ticketViewModel;

    public TicketRankConsumer(TicketViewModel ticketViewModel) {
        this.ticketViewModel = ticketViewModel;
    }

    @Override
    public void accept(TicketRankEntity ticketRankEntity) throws Exception {
        if (ticketRankEntity.getCode() == 1) {
            // Keeps everything before the first space of server_date, so a date-time value loses
            // its time part.
            ticketRankEntity.getData().setUpdateDate(ticketRankEntity.getServer_date().substring(0, ticketRankEntity.getServer_date().indexOf(" ")));
            ticketViewModel.ticketRank.setValue(ticketRankEntity.getData());
        } else {
            ToastUtils.show(ticketRankEntity.getMsg(), 0L);
            ticketViewModel.ticketRank.setValue(null);
        }

    }
}
