/*
 * Discards every Throwable, so an RxJava subscription using it has an error handler that does
 * nothing.
 */
package com.telnevan.android.daily.dance.module.home;

import io.reactivex.functions.Consumer;

public class EmptyErrorConsumer implements Consumer<Throwable> {

    public EmptyErrorConsumer(MainActivity activity) {

    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
