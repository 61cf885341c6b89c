/*
 * Carries one public id string, set once by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class H5AuthToolsEvent {
    public String id;

    public H5AuthToolsEvent(String id) {
        this.id = id;
    }
}
