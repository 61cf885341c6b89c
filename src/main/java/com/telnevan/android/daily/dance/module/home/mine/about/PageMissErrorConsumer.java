/*
 * Error callback for this page's version check; it only casts the error to Throwable and shows
 * nothing.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import io.reactivex.functions.Consumer;

public class PageMissErrorConsumer implements Consumer {

    public PageMissErrorConsumer(PageMissActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
    }
}
