/*
 * Error handler for the delete-account request: it turns the Throwable into readable text through
 * ErrorMessages and shows that text as a toast.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import error.ErrorMessages;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class ErrorConsumer implements Consumer {
    public ErrorConsumer(DeleteAccountActivity activity) {
    }

    @Override
    public void accept(Object ex) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage((Throwable) ex), 0L);
    }
}
