/*
 * Clears WalletHomeViewModel.withdrawFlag to null when the withdraw request errors, without
 * reading or displaying the Throwable.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

public class WalletClearIConsumer implements Consumer<Throwable> {

    public final WalletHomeViewModel viewModel;

    public WalletClearIConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.withdrawFlag.setValue(null);
    }
}
