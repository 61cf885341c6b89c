/*
 * Accepts a Boolean and discards it; the cast still throws on a non-Boolean value, and unboxing
 * throws on null.
 */
package com.telnevan.android.daily.dance.module.home.video;

import io.reactivex.functions.Consumer;

public class NoopBooleanConsumer implements Consumer {

    @Override
    public void accept(Object p1) throws Exception {
        ((Boolean) p1).booleanValue();
    }

    public NoopBooleanConsumer(ProjectionActivity activity) {
    }
}
