/*
 * When a password-reset request fails, passes the throwable to LiveDataErrorHandler along with the
 * view model's resetPasswordSuccess field and a null value.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class PasswordResetErrorConsumer implements Consumer<Throwable> {
    private final SetLoginPasswordModel viewModel;

    public PasswordResetErrorConsumer(SetLoginPasswordModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.resetPasswordSuccess,null,throwable,0L);
    }
}
