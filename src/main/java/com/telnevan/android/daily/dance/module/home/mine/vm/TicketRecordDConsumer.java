/*
 * Publishes a ticket record response into TicketViewModel.ticketRecord, treating code 1 as
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.TicketRecordEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class TicketRecordDConsumer implements Consumer<TicketRecordEntity> {

    public final TicketViewModel viewModel;

    public TicketRecordDConsumer(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TicketRecordEntity ticketRecordEntity) throws Exception {
        // Code 1 publishes getData(). Any other code passes getMsg() to ToastUtils and then sets
        // null, the same value TicketClearDConsumer sets when the request itself errors.
        if (ticketRecordEntity.getCode() == 1) {
            viewModel.ticketRecord.setValue(ticketRecordEntity.getData());
        } else {
            ToastUtils.show(ticketRecordEntity.getMsg(), 0L);
            viewModel.ticketRecord.setValue(null);
        }
    }
}
