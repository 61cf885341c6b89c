/*
 * When the login-info request fails, sets the view model's loginInfoResult to null, so observers
 * learn that the request ended without data.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import io.reactivex.functions.Consumer;

public class LoginErrorResetConsumer implements Consumer<Throwable> {
    private final LoginViewModel viewModel;

    public LoginErrorResetConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.loginInfoResult.setValue(null);
    }
}
