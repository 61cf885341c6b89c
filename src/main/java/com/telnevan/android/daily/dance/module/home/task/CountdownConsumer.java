/*
 * Receives each countdown value as a boxed long, stores it in the task adapter's countdownSeconds
 * and redraws only the row at position; the type "4" tap handler in TaskCenterActivity reads that
 * field.
 */
package com.telnevan.android.daily.dance.module.home.task;

import io.reactivex.functions.Consumer;

public class CountdownConsumer implements Consumer {

    public final TaskCenterActivity activity;
    public final int position;

    public CountdownConsumer(TaskCenterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        long time = (long) o;
        activity.taskAdapter.countdownSeconds = time;
        activity.taskAdapter.notifyItemChanged(position);
    }
}
