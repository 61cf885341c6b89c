/*
 * Publishes one list-image upload result to uploadImage and tags the returned URL with the index
 * given at construction. Any code other than 1 publishes null and toasts the response message
 * instead.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.UploadFileEntity;
import com.telnevan.android.daily.dance.entity.UploadImageListBean;

import io.reactivex.functions.Consumer;

public class UploadImageItemConsumer implements Consumer<UploadFileEntity> {

    public final VideoDancingModel model;
    /**
     * Final, so each image in a list needs its own consumer instance.
     */
    public final int index;

    public UploadImageItemConsumer(VideoDancingModel viewModel, int position) {
        model = viewModel;
        index = position;
    }

    @Override
    public void accept(UploadFileEntity response) throws Exception {
        if (response.getCode() == 1) {
            model.uploadImage.setValue(new UploadImageListBean(response.getData().getImage(), index));
        } else {
            model.uploadImage.setValue(null);
            ToastUtils.showToast(response.getMsg(), 0L);
        }
    }
}
