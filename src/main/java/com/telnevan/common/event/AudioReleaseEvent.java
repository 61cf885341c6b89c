/*
 * Marker event with no fields; its type alone carries the meaning.
 */
package com.telnevan.common.event;

public class AudioReleaseEvent {

    public AudioReleaseEvent() {
        super();
    }
}
