/*
 * Failure handler for the success flag: it shows the message ErrorMessages builds from the
 * throwable as a toast, then sets success to null, the value a non-1 code also yields.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class SuccessFlagConsumerAltError implements Consumer<Throwable> {

    public final VideoDancingModel model;

    public SuccessFlagConsumerAltError(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
        model.success.setValue(null);
    }
}
