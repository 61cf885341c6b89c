/*
 * Error handler that, when built with reset true, clears MainActivity's loading state through
 * MainActivity.setLoadingState. When reset is false, errors are ignored.
 */
package com.telnevan.android.daily.dance.module.home;

import io.reactivex.functions.Consumer;

public class ErrorResetConsumer implements Consumer<Throwable> {

    public final MainActivity activity;
    public final boolean reset;

    public ErrorResetConsumer(MainActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (reset) {
            MainActivity.setLoadingState(activity, false);
        }
    }
}
