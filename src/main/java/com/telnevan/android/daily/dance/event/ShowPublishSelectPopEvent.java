/*
 * Carries one boolean, hideRewardView, in a public field set by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class ShowPublishSelectPopEvent {
    public boolean hideRewardView;

    public ShowPublishSelectPopEvent(boolean hideRewardView) {
        this.hideRewardView = hideRewardView;
    }
}
