/*
 * Sets TicketViewModel.ticketRank to null on any error, without reading or showing the Throwable,
 * so observers receive null as the failure signal.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

public class TicketClearEConsumer implements Consumer<Throwable> {

    public final TicketViewModel viewModel;

    public TicketClearEConsumer(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.ticketRank.setValue(null);
    }
}
