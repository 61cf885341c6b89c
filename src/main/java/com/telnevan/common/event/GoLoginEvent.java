/*
 * Event carrying one public integer code fixed by its constructor.
 */
package com.telnevan.common.event;

public class GoLoginEvent {
    public int code;

    public GoLoginEvent(int code) {
        this.code = code;
    }
}
