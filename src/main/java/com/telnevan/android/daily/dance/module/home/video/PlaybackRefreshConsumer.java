/*
 * On a true signal, redraws the projection transport controls from the activity's current playing
 * flag; a false signal does nothing.
 */
package com.telnevan.android.daily.dance.module.home.video;

import io.reactivex.functions.Consumer;

public class PlaybackRefreshConsumer implements Consumer {

    public final ProjectionActivity activity;

    @Override
    public void accept(Object p1) throws Exception {
        // A null value throws when unboxed.
        if ((Boolean) p1) {
            ProjectionActivity.updateTransportState(activity, activity.playing);
        }
    }

    public PlaybackRefreshConsumer(ProjectionActivity activity) {
        this.activity = activity;
    }
}
