/*
 * Consumes a Boolean from an RxJava stream; it ignores its activity argument and only unboxes the
 * value, which throws on null.
 */
package com.telnevan.android.daily.dance.module.home.video;

import io.reactivex.functions.Consumer;

public class VoidResultConsumer implements Consumer<Boolean> {
    public VoidResultConsumer(ProjectionActivity activity) {

    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        aBoolean.booleanValue();
    }
}
