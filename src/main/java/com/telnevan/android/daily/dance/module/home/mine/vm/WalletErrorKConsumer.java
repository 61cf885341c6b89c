/*
 * Passes an error to LiveDataErrorHandler.handle with WalletHomeViewModel.taskCenterHome, a null
 * value and 0L, the same argument pattern as the other wallet error consumers.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class WalletErrorKConsumer implements Consumer<Throwable> {

    public final WalletHomeViewModel viewModel;

    public WalletErrorKConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.taskCenterHome, null, throwable, 0L);
    }
}
