/*
 * When the password check request fails, toasts the message that ErrorMessages builds from the
 * throwable; no view is changed.
 */
package com.telnevan.android.daily.dance.module.test;

import error.ErrorMessages;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class BridgeErrorConsumer implements Consumer<Throwable> {

    public BridgeErrorConsumer(BridgeActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable),0L);
    }
}
