/*
 * Error handler for login requests. It turns the throwable into a display message through
 * ErrorMessages and toasts it, and it changes no LiveData.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import error.ErrorMessages;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class LoginToastErrorConsumer implements Consumer<Throwable> {

    public LoginToastErrorConsumer(LoginViewModel viewModel) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable),0L);
    }
}
