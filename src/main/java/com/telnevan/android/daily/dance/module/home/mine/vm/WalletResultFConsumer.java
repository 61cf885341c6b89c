/*
 * Publishes an exchange response into WalletHomeViewModel.exchangeMoneyResult, treating code 1 as
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.ExchangeMoneyResultEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class WalletResultFConsumer implements Consumer<ExchangeMoneyResultEntity> {

    public final WalletHomeViewModel viewModel;

    public WalletResultFConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ExchangeMoneyResultEntity exchangeMoneyResultEntity) throws Exception {
        // Code 1 publishes getData(). Any other code, for example 0, shows getMsg() and sets null.
        // WalletErrorFConsumer hands the same LiveData and null to LiveDataErrorHandler on stream
        // errors.
        if (exchangeMoneyResultEntity.getCode() == 1) {
            viewModel.exchangeMoneyResult.setValue(exchangeMoneyResultEntity.getData());
        } else {
            ToastUtils.show(exchangeMoneyResultEntity.getMsg(), 0L);
            viewModel.exchangeMoneyResult.setValue(null);
        }
    }
}
