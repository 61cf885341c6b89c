/*
 * Turns a request error into text with ErrorMessages.getMessage and passes it to ToastUtils,
 * without touching any LiveData.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;
import error.ErrorMessages;

public class PersonCenterMessageConsumer implements Consumer<Throwable> {

    public PersonCenterMessageConsumer(PersonCenterModel viewModel) {

    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
    }
}
