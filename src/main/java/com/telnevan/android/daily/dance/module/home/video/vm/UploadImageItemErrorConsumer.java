/*
 * Sends a failed list-image upload to LiveDataErrorHandler with the uploadImage field and null; no
 * index is passed, unlike the code 1 path in UploadImageItemConsumer.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import livedata.LiveDataErrorHandler;

import io.reactivex.functions.Consumer;

public class UploadImageItemErrorConsumer implements Consumer<Throwable> {

    public final VideoDancingModel model;

    public UploadImageItemErrorConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handleError(model.uploadImage, null, throwable, 0L);
    }
}
