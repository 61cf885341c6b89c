/*
 * Takes the media duration text from a projection query, stores it in seconds as the progress bar
 * maximum, shows the text and then starts the progress timer.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.text.TextUtils;

import app.util3.TimeFormatter;

import io.reactivex.functions.Consumer;

public class DurationConsumer implements Consumer {

    public final ProjectionActivity activity;

    @Override
    public void accept(Object p1) throws Exception {
        String content = (String) p1;
        // Empty or null text leaves the bar, the label and the timer untouched.
        if (!TextUtils.isEmpty(content)) {
            // pendingState holds the parsed duration in seconds, and the same number becomes the
            // bar maximum.
            activity.pendingState = TimeFormatter.parseDurationToSeconds(content);
            activity.binding.progressBar.setMax(activity.pendingState);
            activity.binding.durationText.setText(content);
            ProjectionActivity.startProgressTimer(activity);
        }
    }

    public DurationConsumer(ProjectionActivity activity) {
        this.activity = activity;
    }
}
