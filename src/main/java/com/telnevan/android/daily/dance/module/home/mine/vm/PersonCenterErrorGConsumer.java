/*
 * Routes a request error to LiveDataErrorHandler.handle with PersonCenterModel.avatarUrl, a null
 * value and 0L. PersonCenterPhoneConsumer writes to the same LiveData when a request succeeds.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class PersonCenterErrorGConsumer implements Consumer<Throwable> {

    public final PersonCenterModel viewModel;

    public PersonCenterErrorGConsumer(PersonCenterModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.avatarUrl, null, throwable, 0L);
    }
}
