/*
 * Publishes a ticket exchange response into TicketViewModel.exchangeResult, treating code 1 as
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.ExchangeTicketResultEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class TicketResultCConsumer implements Consumer<ExchangeTicketResultEntity> {

    public final TicketViewModel viewModel;

    public TicketResultCConsumer(TicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ExchangeTicketResultEntity exchangeTicketResultEntity) throws Exception {
        // Code 1 publishes getData(). Any other code, for example 0, shows getMsg() and sets null,
        // so observers see null both here and when TicketClearCConsumer handles a stream error.
        if (exchangeTicketResultEntity.getCode() == 1) {
            viewModel.exchangeResult.setValue(exchangeTicketResultEntity.getData());
        } else {
            ToastUtils.show(exchangeTicketResultEntity.getMsg(), 0L);
            viewModel.exchangeResult.setValue(null);
        }
    }
}
