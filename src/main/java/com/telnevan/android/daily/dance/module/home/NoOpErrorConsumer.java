package com.telnevan.android.daily.dance.module.home;

import io.reactivex.functions.Consumer;

public class NoOpErrorConsumer implements Consumer<Throwable> {

    public NoOpErrorConsumer(MainActivity activity) {

    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
