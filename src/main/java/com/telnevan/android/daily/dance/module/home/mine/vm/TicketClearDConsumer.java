/*
 * Sets TicketViewModel.ticketRecord to null on any error, ignoring the Throwable.
 * TicketRecordDConsumer fills ticketRecord on success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

public class TicketClearDConsumer implements Consumer<Throwable> {

    public final TicketViewModel viewModel;

    public TicketClearDConsumer(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.ticketRecord.setValue(null);
    }
}
