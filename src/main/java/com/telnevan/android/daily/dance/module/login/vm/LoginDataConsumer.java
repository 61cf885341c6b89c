/*
 * Handles a login response. Code 1 puts the returned info into the view model's loginInfo, and any
 * other code only toasts the server message, leaving all state unchanged.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import com.telnevan.android.daily.dance.entity.LoginEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class LoginDataConsumer implements Consumer<LoginEntity> {
    private final LoginViewModel viewModel;

    public LoginDataConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(LoginEntity loginEntity) throws Exception {
        if (loginEntity.getCode() == 1) {
            viewModel.loginInfo.setValue(loginEntity.getData());
        } else {
            ToastUtils.show(loginEntity.getMsg(),0L);
        }
    }
}
