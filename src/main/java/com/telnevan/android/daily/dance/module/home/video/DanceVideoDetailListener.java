/*
 * Wraps the detail activity as its DetailCallback, and VoteTicketCallback casts back to this type
 * to reach the activity.
 */
package com.telnevan.android.daily.dance.module.home.video;

public class DanceVideoDetailListener implements DanceVideoDetailActivity.DetailCallback {

    public final DanceVideoDetailActivity activity;

    public DanceVideoDetailListener(DanceVideoDetailActivity activity) {
        this.activity = activity;
    }
}
