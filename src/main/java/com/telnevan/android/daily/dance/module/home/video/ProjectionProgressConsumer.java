/*
 * Moves the projection progress bar and the position label to the position text reported by the
 * renderer. The bar gets the text converted to seconds.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.text.TextUtils;

import app.util3.TimeFormatter;

import io.reactivex.functions.Consumer;

public class ProjectionProgressConsumer implements Consumer {

    public final ProjectionActivity activity;

    @Override
    public void accept(Object p1) throws Exception {
        String content = (String) p1;
        // The empty string that PositionInfoSource emits when a query fails leaves both views
        // unchanged.
        if (!TextUtils.isEmpty(content)) {
            activity.binding.progressBar.setProgress(TimeFormatter.parseDurationToSeconds(content));
            activity.binding.positionText.setText(content);
        }
    }

    public ProjectionProgressConsumer(ProjectionActivity activity) {
        this.activity = activity;
    }
}
