/*
 * Handles a failed youth-mode video request: it shows the error message as a toast and resets the
 * view model just as an unusable response would.
 */
package com.telnevan.android.daily.dance.module.home.mine.teenager.vm;

import error.ErrorMessages;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class TeenagerErrorConsumer implements Consumer<Throwable> {

    public final TeenagerViewModel viewModel;

    public TeenagerErrorConsumer(TeenagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        // This reset matches the failure branch of SubjectVideoConsumer, so observers get null in
        // both cases.
        viewModel.serverTime = 0;
        viewModel.videoList.setValue(null);
    }
}
