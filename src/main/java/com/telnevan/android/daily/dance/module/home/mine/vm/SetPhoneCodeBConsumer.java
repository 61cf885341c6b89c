/*
 * Publishes the outcome of a phone bind request into SetPhoneModel.bindResult: true for code 1,
 * otherwise null together with a toast of getMsg().
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SetPhoneCodeBConsumer implements Consumer<BaseEntity> {

    public final SetPhoneModel viewModel;

    public SetPhoneCodeBConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        if (baseEntity.getCode() == 1) {
            viewModel.bindResult.setValue(true);
        } else {
            // null is set before the toast, so observers are notified of the failure even if
            // showing the message throws.
            viewModel.bindResult.setValue(null);
            ToastUtils.show(baseEntity.getMsg(), 0L);
        }
    }
}
