/*
 * Publishes a wallet home response into WalletHomeViewModel.walletHome, treating code 1 as
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.WalletHomeEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class WalletResultEConsumer implements Consumer<WalletHomeEntity> {

    public final WalletHomeViewModel viewModel;

    public WalletResultEConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(WalletHomeEntity walletHomeEntity) throws Exception {
        // Code 1 publishes getData(). Any other code passes getMsg() to ToastUtils and sets null,
        // which observers also receive via WalletErrorEConsumer.
        if (walletHomeEntity.getCode() == 1) {
            viewModel.walletHome.setValue(walletHomeEntity.getData());
        } else {
            ToastUtils.show(walletHomeEntity.getMsg(), 0L);
            viewModel.walletHome.setValue(null);
        }
    }
}
