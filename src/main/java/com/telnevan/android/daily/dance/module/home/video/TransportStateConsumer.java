/*
 * Maps a renderer transport state to the activity's playing flag and then redraws the transport
 * controls.
 */
package com.telnevan.android.daily.dance.module.home.video;

import io.reactivex.functions.Consumer;

import upnp.search.DeviceSearcher;

public class TransportStateConsumer implements Consumer {

    public final ProjectionActivity activity;

    @Override
    public void accept(Object p1) throws Exception {
        String state = (String) p1;
        // STOPPED or null also disposes the progress timer and resets the device searcher's data.
        if (state == null || "STOPPED".equals(state)) {
            activity.playing = false;
            activity.disposeProgressTimer();
            DeviceSearcher.INSTANCE.resetData2();
        } else if ("PLAYING".equals(state)) {
            activity.playing = true;
        } else if ("PAUSED_PLAYBACK".equals(state) || "PAUSED_RECORDING".equals(state)) {
            activity.playing = false;
        } else {
            activity.playing = false;
        }
        // The controls are redrawn for every state, including the stopped case.
        ProjectionActivity.updateTransportState(activity, activity.playing);
    }

    public TransportStateConsumer(ProjectionActivity activity) {
        this.activity = activity;
    }
}
