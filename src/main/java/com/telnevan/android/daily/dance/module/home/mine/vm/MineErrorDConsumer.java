/*
 * Handles a failed request for the Mine screen's rolling VIP details by passing the Throwable to
 * LiveDataErrorHandler.handle along with MineViewModel.vipDetailRolling, a null value and 0L.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import livedata.LiveDataErrorHandler;

public class MineErrorDConsumer implements Consumer<Throwable> {

    public final MineViewModel viewModel;

    public MineErrorDConsumer(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(viewModel.vipDetailRolling, null, throwable, 0L);
    }
}
