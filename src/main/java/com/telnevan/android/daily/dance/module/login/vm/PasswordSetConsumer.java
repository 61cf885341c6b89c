/*
 * Handles a set-password response. The server message is always toasted, and setPasswordSuccess is
 * set to true only for code 1; other codes leave the field as it was.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class PasswordSetConsumer implements Consumer<BaseEntity> {
    private final SetLoginPasswordModel viewModel;

    public PasswordSetConsumer(SetLoginPasswordModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity dataEntity) throws Exception {
        ToastUtils.show(dataEntity.getMsg(),0L);
        if (dataEntity.getCode() == 1) {
            viewModel.setPasswordSuccess.setValue(true);
        }
    }
}
