/*
 * Handles a stream failure for the done flag: it toasts the text ErrorMessages derives from the
 * throwable, then sets done to null, the same value DoneFlagConsumer gives a non-1 code.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class DoneFlagErrorConsumer implements Consumer<Throwable> {

    public final VideoDancingModel model;

    public DoneFlagErrorConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
        model.done.setValue(null);
    }
}
