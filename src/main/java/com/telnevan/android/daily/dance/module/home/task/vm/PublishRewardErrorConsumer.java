/*
 * Rx error callback that hands each Throwable to LiveDataErrorHandler for TaskCenterModel's
 * publishReward LiveData, passing null and 0L as the other arguments.
 */
package com.telnevan.android.daily.dance.module.home.task.vm;

import livedata.LiveDataErrorHandler;
import io.reactivex.functions.Consumer;

public class PublishRewardErrorConsumer implements Consumer<Throwable> {

    public final TaskCenterModel model;

    public PublishRewardErrorConsumer(TaskCenterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataErrorHandler.handle(model.publishReward, null, throwable, 0L);
    }
}
