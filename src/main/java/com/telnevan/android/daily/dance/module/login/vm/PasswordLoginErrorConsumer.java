package com.telnevan.android.daily.dance.module.login.vm;

import error.ErrorMessages;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

/** A password login that failed on the way (network, parse): its message is shown. */
public class PasswordLoginErrorConsumer implements Consumer<Throwable> {

    public PasswordLoginErrorConsumer(LoginViewModel viewModel) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
    }
}
