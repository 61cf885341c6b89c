/*
 * Passes a bind-request error to LiveDataErrorHandler.handle with SetPhoneModel.bindResult, a null
 * value and 0L. It pairs with the consumers that set bindResult on success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class SetPhoneErrorBConsumer implements Consumer<Throwable> {

    public final SetPhoneModel viewModel;

    public SetPhoneErrorBConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.bindResult, null, throwable, 0L);
    }
}
