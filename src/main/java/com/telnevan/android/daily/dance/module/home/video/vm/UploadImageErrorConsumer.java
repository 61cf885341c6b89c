/*
 * Passes a failed single-image upload to LiveDataErrorHandler together with the imageUrl field and
 * null, so the shared helper handles it rather than a local toast.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import livedata.LiveDataErrorHandler;

import io.reactivex.functions.Consumer;

public class UploadImageErrorConsumer implements Consumer<Throwable> {

    public final VideoDancingModel model;

    public UploadImageErrorConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handleError(model.imageUrl, null, throwable, 0L);
    }
}
