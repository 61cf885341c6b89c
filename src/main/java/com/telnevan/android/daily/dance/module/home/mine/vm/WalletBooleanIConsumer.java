/*
 * Sets WalletHomeViewModel.withdrawFlag to true for a code-1 BaseEntity response and to null
 * otherwise.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class WalletBooleanIConsumer implements Consumer<BaseEntity> {

    public final WalletHomeViewModel viewModel;

    public WalletBooleanIConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        // On a non-1 code the message is shown first and withdrawFlag is then cleared.
        // WalletClearIConsumer also sets null on stream errors, so null marks every failure.
        if (baseEntity.getCode() == 1) {
            viewModel.withdrawFlag.setValue(true);
        } else {
            ToastUtils.show(baseEntity.getMsg(), 0L);
            viewModel.withdrawFlag.setValue(null);
        }
    }
}
