/*
 * Passes a cash record load error to LiveDataErrorHandler.handle with
 * WalletHomeViewModel.cashRecord, a null value and 0L. WalletResultGConsumer fills cashRecord on
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class WalletErrorGConsumer implements Consumer<Throwable> {

    public final WalletHomeViewModel viewModel;

    public WalletErrorGConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.cashRecord, null, throwable, 0L);
    }
}
