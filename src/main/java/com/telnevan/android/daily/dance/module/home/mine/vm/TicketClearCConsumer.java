/*
 * Sets TicketViewModel.exchangeResult to null when the exchange request errors, ignoring the
 * Throwable. TicketResultCConsumer fills the same LiveData on success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

public class TicketClearCConsumer implements Consumer<Throwable> {

    public final TicketViewModel viewModel;

    public TicketClearCConsumer(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.exchangeResult.setValue(null);
    }
}
