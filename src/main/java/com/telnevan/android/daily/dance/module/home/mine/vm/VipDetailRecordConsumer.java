/*
 * Success handler for a VIP detail request that writes into the vipDetailRecord of the
 * MineViewModel it is given. Code 1 publishes the reply's data; any other code toasts the server
 * message and publishes null. It pairs with VipDetailErrorConsumer, which handles thrown errors
 * for the same field.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.VipDetailRecordEntity;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class VipDetailRecordConsumer implements Consumer<VipDetailRecordEntity> {
    public final MineViewModel mineViewModel;

    public VipDetailRecordConsumer(MineViewModel mineViewModel) {
        this.mineViewModel = mineViewModel;
    }

    @Override
    public void accept(VipDetailRecordEntity vipDetailRecordEntity) throws Exception {
        if (vipDetailRecordEntity.getCode() == 1) {
            mineViewModel.vipDetailRecord.setValue(vipDetailRecordEntity.getData());
        } else {
            ToastUtils.show(vipDetailRecordEntity.getMsg(), 0L);
            mineViewModel.vipDetailRecord.setValue(null);
        }

    }
}
