/*
 * Does exactly what SuccessFlagConsumerAltError does: it toasts the throwable's message from
 * ErrorMessages and resets success to null, so observers cannot tell a failure from a non-1
 * response by value alone.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class SuccessFlagErrorConsumer implements Consumer<Throwable> {

    public final VideoDancingModel model;

    public SuccessFlagErrorConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
        model.success.setValue(null);
    }
}
