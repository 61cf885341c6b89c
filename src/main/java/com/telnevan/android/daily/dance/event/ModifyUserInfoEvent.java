/*
 * Carries a nickname and an avatar string in public fields; either one is null if null is passed
 * in.
 */
package com.telnevan.android.daily.dance.event;

public class ModifyUserInfoEvent {
    public String nickname;
    public String avatar;

    public ModifyUserInfoEvent(String nickname, String avatar) {
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
