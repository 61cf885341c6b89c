/*
 * When a set-password request fails, passes the throwable to LiveDataErrorHandler along with the
 * view model's setPasswordSuccess field and a null value.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class PasswordSetErrorConsumer implements Consumer<Throwable> {
    private final SetLoginPasswordModel viewModel;

    public PasswordSetErrorConsumer(SetLoginPasswordModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.setPasswordSuccess,null,throwable,0L);
    }
}
