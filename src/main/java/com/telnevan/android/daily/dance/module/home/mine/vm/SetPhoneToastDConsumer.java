/*
 * Shows the server message for every change response, then sets SetPhoneModel.changeResult to true
 * only when the code is 1.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SetPhoneToastDConsumer implements Consumer<BaseEntity> {

    public final SetPhoneModel viewModel;

    public SetPhoneToastDConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        // The toast also appears on success. Any other code leaves changeResult unchanged, so no
        // observer update follows.
        ToastUtils.show(baseEntity.getMsg(), 0L);
        if (baseEntity.getCode() == 1) {
            viewModel.changeResult.setValue(true);
        }
    }
}
