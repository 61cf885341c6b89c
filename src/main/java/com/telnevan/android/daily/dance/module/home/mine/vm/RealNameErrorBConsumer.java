/*
 * Clears realNameStatus to null on any error, without inspecting or displaying the Throwable; its
 * body matches RealNameClearBConsumer.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

public class RealNameErrorBConsumer implements Consumer<Throwable> {

    public final RealNameViewModel viewModel;

    public RealNameErrorBConsumer(RealNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.realNameStatus.setValue(null);
    }
}
