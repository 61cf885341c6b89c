/*
 * Error callback for the algorithm-model request; ErrorMessages.from turns the throwable into the
 * text shown in a toast.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class AlgorithmModelErrorConsumer implements Consumer {

    public AlgorithmModelErrorConsumer(AlgorithmModelActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorMessages.from((Throwable) o), 0L);
    }
}
