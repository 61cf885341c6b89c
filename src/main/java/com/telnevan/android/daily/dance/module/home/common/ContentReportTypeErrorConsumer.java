/*
 * Error handler for the report type request: it ignores the throwable, so the grid simply stays
 * empty with no message.
 */
package com.telnevan.android.daily.dance.module.home.common;

import io.reactivex.functions.Consumer;

public class ContentReportTypeErrorConsumer implements Consumer<Throwable> {

    public ContentReportTypeErrorConsumer(ContentReportActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
