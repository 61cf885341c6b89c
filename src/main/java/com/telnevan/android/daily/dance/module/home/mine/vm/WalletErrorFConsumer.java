/*
 * Passes an exchange error to LiveDataErrorHandler.handle with
 * WalletHomeViewModel.exchangeMoneyResult, a null value and 0L. WalletResultFConsumer fills that
 * LiveData on success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class WalletErrorFConsumer implements Consumer<Throwable> {

    public final WalletHomeViewModel viewModel;

    public WalletErrorFConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.exchangeMoneyResult, null, throwable, 0L);
    }
}
