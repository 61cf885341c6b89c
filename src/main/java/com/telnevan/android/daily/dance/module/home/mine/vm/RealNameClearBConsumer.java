/*
 * Resets RealNameViewModel.realNameStatus to null whenever the stream fails, ignoring the
 * Throwable itself, so observers can tell a failure apart from the success value true.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

/**
 * 清空实名认证
 */
public class RealNameClearBConsumer implements Consumer<Throwable> {

    public final RealNameViewModel viewModel;

    public RealNameClearBConsumer(RealNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.realNameStatus.setValue(null);
    }
}
