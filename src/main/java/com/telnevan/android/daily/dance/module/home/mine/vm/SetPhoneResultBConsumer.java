/*
 * Publishes a bind response into SetPhoneModel.bindResult with the same rules as
 * SetPhoneCodeBConsumer.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SetPhoneResultBConsumer implements Consumer<BaseEntity> {

    public final SetPhoneModel viewModel;

    public SetPhoneResultBConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        // Code 1 gives true. Any other code, for example 0, first sets null and then passes
        // getMsg() to ToastUtils.
        if (baseEntity.getCode() == 1) {
            viewModel.bindResult.setValue(true);
        } else {
            viewModel.bindResult.setValue(null);
            ToastUtils.show(baseEntity.getMsg(), 0L);
        }
    }
}
