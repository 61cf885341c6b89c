/*
 * Turns an elapsed tick count into seconds left from sixty. For example, tick 0 gives 60 and tick
 * 60 gives 0.
 */
package com.telnevan.android.daily.dance.module.login;

import io.reactivex.functions.Function;

public class CountdownMapper2 implements Function<Long, Long> {

    public CountdownMapper2(RegisterActivity.CountdownTask host) {
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return 60L - aLong;
    }
}
