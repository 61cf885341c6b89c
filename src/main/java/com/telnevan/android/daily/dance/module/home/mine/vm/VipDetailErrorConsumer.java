/*
 * Error handler for a VIP detail request: it passes the throwable to LiveDataErrorHandler, with
 * the given MineViewModel's vipDetailRecord as the target and null as the value.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import livedata.LiveDataErrorHandler;

import io.reactivex.functions.Consumer;

public class VipDetailErrorConsumer implements Consumer<Throwable> {
    public final MineViewModel mineViewModel;

    public VipDetailErrorConsumer(MineViewModel mineViewModel) {
        this.mineViewModel = mineViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handleError(mineViewModel.vipDetailRecord, null, throwable, 0L);
    }
}
