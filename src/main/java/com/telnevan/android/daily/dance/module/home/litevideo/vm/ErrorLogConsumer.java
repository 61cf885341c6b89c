/*
 * Failure handler for the watch-time report: it only shows a toast built from the Throwable and
 * leaves all LiveData unchanged.
 */
package com.telnevan.android.daily.dance.module.home.litevideo.vm;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class ErrorLogConsumer implements Consumer {
    public ErrorLogConsumer(final LiteVideoModel viewModel) {
    }
    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorMessages.toMessage((Throwable) o), 0L);
    }
}
