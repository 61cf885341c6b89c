/*
 * Rx error callback that routes each Throwable to LiveDataErrorHandler for TaskCenterModel's
 * doubleSignResult, not signDoubleResult, which SignDoubleErrorConsumer targets instead.
 */
package com.telnevan.android.daily.dance.module.home.task.vm;

import livedata.LiveDataErrorHandler;
import io.reactivex.functions.Consumer;

public class DoubleSignErrorConsumer implements Consumer<Throwable> {

    public final TaskCenterModel model;

    public DoubleSignErrorConsumer(TaskCenterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(model.doubleSignResult, null, throwable, 0L);
    }
}
