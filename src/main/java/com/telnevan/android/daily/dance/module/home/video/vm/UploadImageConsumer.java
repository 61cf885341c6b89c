/*
 * Turns an upload response into either a single image URL or an indexed list entry, chosen by
 * position. A negative position writes imageUrl and zero or more writes uploadImage. Code 1
 * publishes the returned image URL, while any other code publishes null to the same field and
 * toasts the response message.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.UploadFileEntity;
import com.telnevan.android.daily.dance.entity.UploadImageListBean;

import io.reactivex.functions.Consumer;

public class UploadImageConsumer implements Consumer<UploadFileEntity> {

    public final VideoDancingModel model;

    /** Index of the article image being uploaded; -1 for the single-image form. */
    public final int position;

    /**
     * Delegates with -1, which the checks in accept route to imageUrl.
     */
    public UploadImageConsumer(VideoDancingModel viewModel) {
        this(viewModel, -1);
    }

    /** Article form: the URL goes to uploadImage together with the image's index in the list. */
    public UploadImageConsumer(VideoDancingModel viewModel, int position) {
        model = viewModel;
        this.position = position;
    }

    @Override
    public void accept(UploadFileEntity response) throws Exception {
        if (response.getCode() == 1) {
            // Any negative value takes the imageUrl branch, not only -1. For example, position 2
            // yields an UploadImageListBean carrying the URL with index 2.
            if (position >= 0) {
                model.uploadImage.setValue(new UploadImageListBean(response.getData().getImage(), position));
            } else {
                model.imageUrl.setValue(response.getData().getImage());
            }
        } else if (position >= 0) {
            model.uploadImage.setValue(null);
            ToastUtils.showToast(response.getMsg(), 0L);
        } else {
            model.imageUrl.setValue(null);
            ToastUtils.showToast(response.getMsg(), 0L);
        }
    }
}
