/*
 * Turns a zero-based tick count into seconds remaining. For example, with totalSeconds 5, tick 0
 * gives 4 and tick 4 gives 0.
 */
package com.telnevan.android.daily.dance.module.home.video;

import io.reactivex.functions.Function;

public class CountdownFunction implements Function {

    public final int totalSeconds;

    @Override
    public Object apply(Object p1) throws Exception {
        return totalSeconds - (Long) p1 - 1;
    }

    public CountdownFunction(DanceVideoDetailActivity activity, int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }
}
