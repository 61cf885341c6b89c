/*
 * Rx error callback that routes each Throwable to LiveDataErrorHandler for TaskCenterModel's
 * signDoubleResult, which is separate from the doubleSignResult used by DoubleSignErrorConsumer.
 */
package com.telnevan.android.daily.dance.module.home.task.vm;

import livedata.LiveDataErrorHandler;
import io.reactivex.functions.Consumer;

public class SignDoubleErrorConsumer implements Consumer<Throwable> {

    public final TaskCenterModel model;

    public SignDoubleErrorConsumer(TaskCenterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(model.signDoubleResult, null, throwable, 0L);
    }
}
