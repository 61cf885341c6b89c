/*
 * Shows the server message for every verify response, then sets SetPhoneModel.verifyResult to true
 * only when the code is 1.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SetPhoneToastCConsumer implements Consumer<BaseEntity> {

    public final SetPhoneModel viewModel;

    public SetPhoneToastCConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        // The toast comes first and also runs on success. On failure verifyResult is not changed
        // at all.
        ToastUtils.show(baseEntity.getMsg(), 0L);
        if (baseEntity.getCode() == 1) {
            viewModel.verifyResult.setValue(true);
        }
    }
}
