/*
 * Turns an ascending tick count into the seconds remaining: with totalCount 30, tick 0 gives 29
 * and tick 29 gives 0.
 */
package com.telnevan.android.daily.dance.module.home.task;

import io.reactivex.functions.Function;

public class RemainingCountFunction implements Function {

    public final long totalCount;

    public RemainingCountFunction(TaskCenterActivity activity, long totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public Object apply(Object t) throws Exception {
        long count = (long) t;
        return totalCount - 1 - count;
    }
}
