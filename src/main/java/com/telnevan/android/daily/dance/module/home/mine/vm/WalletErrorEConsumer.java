/*
 * Passes a wallet-home load error to LiveDataErrorHandler.handle with
 * WalletHomeViewModel.walletHome, a null value and 0L. WalletResultEConsumer fills walletHome on
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class WalletErrorEConsumer implements Consumer<Throwable> {

    public final WalletHomeViewModel viewModel;

    public WalletErrorEConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.walletHome, null, throwable, 0L);
    }
}
