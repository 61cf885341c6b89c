package com.telnevan.android.daily.dance.event;

import com.telnevan.android.daily.dance.player.core.AudioPlayer;

public class AudioProgressEvent {
    public AudioPlayer.PlayStatus mStatus;
    public int progress, maxLength;

    /**
     * progress and maxLength are unchecked, so progress can exceed maxLength.
     */
    public AudioProgressEvent(AudioPlayer.PlayStatus status, int progress, int maxLength) {
        this.mStatus = status;
        this.progress = progress;
        this.maxLength = maxLength;
    }
}
