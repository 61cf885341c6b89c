/*
 * Carries a single audioCount int in a public field, set once by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class AudioDeleteEvent {
    public int audioCount;

    public AudioDeleteEvent(int audioCount) {
        this.audioCount = audioCount;
    }
}
