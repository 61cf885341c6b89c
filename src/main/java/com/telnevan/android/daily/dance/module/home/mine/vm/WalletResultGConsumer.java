/*
 * Publishes a cash record response into WalletHomeViewModel.cashRecord, treating code 1 as
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.CashRecordEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class WalletResultGConsumer implements Consumer<CashRecordEntity> {

    public final WalletHomeViewModel viewModel;

    public WalletResultGConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CashRecordEntity cashRecordEntity) throws Exception {
        // Code 1 publishes getData(). Any other code passes getMsg() to ToastUtils and sets null,
        // matching the null that WalletErrorGConsumer supplies on errors.
        if (cashRecordEntity.getCode() == 1) {
            viewModel.cashRecord.setValue(cashRecordEntity.getData());
        } else {
            ToastUtils.show(cashRecordEntity.getMsg(), 0L);
            viewModel.cashRecord.setValue(null);
        }
    }
}
