/*
 * Sends a failure of the change step to LiveDataErrorHandler.handle along with
 * SetPhoneModel.changeResult, a null value and 0L. SetPhoneToastDConsumer sets changeResult on
 * success.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class SetPhoneErrorDConsumer implements Consumer<Throwable> {

    public final SetPhoneModel viewModel;

    public SetPhoneErrorDConsumer(SetPhoneModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.changeResult, null, throwable, 0L);
    }
}
