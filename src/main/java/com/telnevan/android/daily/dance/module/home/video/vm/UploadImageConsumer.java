package com.telnevan.android.daily.dance.module.home.video.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.UploadFileEntity;

import io.reactivex.functions.Consumer;

/**
 * Handles an upload response by writing to imageUrl, the single-image target of the model.
 */
public class UploadImageConsumer implements Consumer<UploadFileEntity> {

    public final VideoDancingModel model;

    public UploadImageConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(UploadFileEntity response) throws Exception {
        // A non-1 code publishes null and toasts the server message so observers can reset.
        if (response.getCode() == 1) {
            model.imageUrl.setValue(response.getData().getImage());
        } else {
            model.imageUrl.setValue(null);
            ToastUtils.showToast(response.getMsg(), 0L);
        }
    }
}
