/*
 * Pairs a public id string with a public int is_follow, both set by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class UpdateFollowEvent {
    public UpdateFollowEvent(String id, int is_follow) {
        this.id = id;
        this.is_follow = is_follow;
    }

    public String id;
    public int is_follow;
}
