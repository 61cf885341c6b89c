/*
 * Carries one MusicAudioController.PlayMode value, which the constructor stores in a private
 * field; no method here changes it afterwards.
 */
package com.telnevan.android.daily.dance.event;

import com.telnevan.android.daily.dance.player.core.MusicAudioController;

public class AudioPlayModeEvent {
    private MusicAudioController.PlayMode mPlayMode;

    public AudioPlayModeEvent(MusicAudioController.PlayMode playMode) {
        this.mPlayMode = playMode;
    }
}
