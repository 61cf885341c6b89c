/*
 * Does the same as SetPhoneErrorBConsumer: it hands the Throwable, SetPhoneModel.bindResult, a
 * null value and 0L to LiveDataErrorHandler.handle.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class SetPhoneErrorBFallbackConsumer implements Consumer<Throwable> {

    public final SetPhoneModel viewModel;

    public SetPhoneErrorBFallbackConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.bindResult, null, throwable, 0L);
    }
}
