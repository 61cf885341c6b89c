/*
 * Sends a failure of the verify step to LiveDataErrorHandler.handle along with
 * SetPhoneModel.verifyResult, a null value and 0L. SetPhoneToastCConsumer is what sets
 * verifyResult on success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class SetPhoneErrorCConsumer implements Consumer<Throwable> {

    public final SetPhoneModel viewModel;

    public SetPhoneErrorCConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.verifyResult, null, throwable, 0L);
    }
}
