/*
 * Carries one int type in a public field, set by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class MergeVideoEvent {
    public int type;

    public MergeVideoEvent(int type) {
        this.type = type;
    }
}
