/*
 * Bundles an AudioMediaPlayer.PlayState with progress and maxLength ints, all in public fields set
 * by the constructor; nothing checks that progress stays within maxLength.
 */
package com.telnevan.android.daily.dance.event;

import com.telnevan.android.daily.dance.player.core.AudioMediaPlayer;

public class AudioProgressEvent {
    public AudioMediaPlayer.PlayState mStatus;
    public int progress, maxLength;

    public AudioProgressEvent(AudioMediaPlayer.PlayState status, int progress, int maxLength) {
        this.mStatus = status;
        this.progress = progress;
        this.maxLength = maxLength;
    }
}
