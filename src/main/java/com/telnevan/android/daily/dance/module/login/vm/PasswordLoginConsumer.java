package com.telnevan.android.daily.dance.module.login.vm;

import com.telnevan.android.daily.dance.entity.LoginEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

/**
 * Result of a password login: success feeds loginInfo like the code login; a refused login (wrong
 * password, unknown phone) shows the server's message.
 */
public class PasswordLoginConsumer implements Consumer<LoginEntity> {
    private final LoginViewModel viewModel;

    public PasswordLoginConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(LoginEntity loginEntity) throws Exception {
        if (loginEntity.getCode() == 1) {
            viewModel.loginInfo.setValue(loginEntity.getData());
        } else if (loginEntity.getCode() == 888) {
            viewModel.errorCode.setValue(String.valueOf(loginEntity.getCode()));
        } else {
            ToastUtils.show(loginEntity.getMsg(), 0L);
        }
    }
}
