/*
 * Failure handler for the video list request: it shows a toast built from the Throwable, then
 * posts null to detailsLiveData, the same signal VideoWarpConsumer sends for a code other than 1.
 */
package com.telnevan.android.daily.dance.module.home.litevideo.vm;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class ContentErrorConsumer implements Consumer {

    public final LiteVideoModel viewModel;

    public ContentErrorConsumer(LiteVideoModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorMessages.toMessage((Throwable) o), 0L);
        viewModel.detailsLiveData.setValue( null);
    }
}
