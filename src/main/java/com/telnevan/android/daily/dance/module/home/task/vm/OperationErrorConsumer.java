/*
 * Rx error callback that hands each Throwable to LiveDataErrorHandler for TaskCenterModel's
 * operationDone LiveData, passing null and 0L as the other arguments.
 */
package com.telnevan.android.daily.dance.module.home.task.vm;

import livedata.LiveDataErrorHandler;
import io.reactivex.functions.Consumer;

public class OperationErrorConsumer implements Consumer<Throwable> {

    public final TaskCenterModel model;

    public OperationErrorConsumer(TaskCenterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(model.operationDone, null, throwable, 0L);
    }
}
