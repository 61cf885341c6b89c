/*
 * After a vote ticket exchange, closes the fragment's vote popup. When the fragment has a host, it
 * also reloads the video detail through the host activity's view model.
 */
package com.telnevan.android.daily.dance.module.home.video;

import com.telnevan.android.daily.dance.popup.VoteTicketPopup;

public class VoteTicketCallback implements VoteTicketPopup.ExchangeListener {

    public final DanceVideoDetailFragment fragment;

    @Override
    public void onTicketExchanged() {
        fragment.votePopup.dismiss();
        if (fragment.activityHost != null) {
            // The host must be a DanceVideoDetailListener; any other DetailCallback throws
            // ClassCastException here.
            DanceVideoDetailActivity detailActivity = ((DanceVideoDetailListener) fragment.activityHost).activity;
            detailActivity.viewModel.loadVideoDetail(detailActivity.videoId);
        }
    }

    public VoteTicketCallback(DanceVideoDetailFragment fragment) {
        this.fragment = fragment;
    }
}
