/*
 * Shows any RxJava error as a toast, using ErrorMessages to turn the throwable into text; the
 * constructor stores nothing from the activity it receives.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import error.ErrorMessages;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class ErrorConsumer implements Consumer<Throwable> {

    public ErrorConsumer(WithDrawActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
    }
}
