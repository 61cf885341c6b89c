/*
 * Error callback for the filing request; ErrorMessages.from turns the throwable into toast text.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class BeiAnErrorConsumer implements Consumer {

    public BeiAnErrorConsumer(BeiAnActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorMessages.from((Throwable) o), 0L);
    }
}
