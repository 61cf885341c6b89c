/*
 * Error handler for the report submit: it ignores both the activity and the throwable, so a failed
 * request leaves the screen unchanged.
 */
package com.telnevan.android.daily.dance.module.home.common;

import io.reactivex.functions.Consumer;

public class ContentReportSubmitErrorConsumer implements Consumer<Throwable> {

    public ContentReportSubmitErrorConsumer(ContentReportActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
