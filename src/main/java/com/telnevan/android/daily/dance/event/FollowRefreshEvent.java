/*
 * Pairs a public userId with a private int isFollow, which the isFollow() method returns as that
 * int.
 */
package com.telnevan.android.daily.dance.event;

public class FollowRefreshEvent {
    public String userId;

    public int isFollow() {
        return isFollow;
    }

    private int isFollow;

    public FollowRefreshEvent(int isFollow, String userId) {
        this.isFollow = isFollow;
        this.userId = userId;
    }
}
