/*
 * Turns an interval tick into seconds left of a 60-second countdown: tick 0 gives 60, tick 59
 * gives 1.
 */
package com.telnevan.android.daily.dance.module.login;

import io.reactivex.functions.Function;

public class CountdownMapper implements Function<Long, Long> {

    public CountdownMapper(LoginActivity.CountdownTask owner) {
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return 60 - aLong;
    }
}
