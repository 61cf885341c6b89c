/*
 * Carries one cover_path string in a public field, set by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class ChangeVideoCoverEvent {
    public String cover_path;

    public ChangeVideoCoverEvent(String cover_path) {
        this.cover_path = cover_path;
    }
}
