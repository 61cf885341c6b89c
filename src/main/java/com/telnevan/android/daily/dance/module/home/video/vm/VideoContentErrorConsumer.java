/*
 * On a stream error, toasts the message ErrorMessages derives from the throwable and then sets
 * contentList to null, the same value VideoContentConsumer publishes for a non-1 code.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class VideoContentErrorConsumer implements Consumer<Throwable> {

    public final VideoDancingModel model;

    public VideoContentErrorConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
        model.contentList.setValue(null);
    }
}
