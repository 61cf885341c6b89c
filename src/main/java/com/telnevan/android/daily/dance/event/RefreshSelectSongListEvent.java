/*
 * Pairs a song URL string with a boolean play flag, both public and both set by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class RefreshSelectSongListEvent {

    public String playSongUrl;
    public boolean isPlay;

    public RefreshSelectSongListEvent(String playSongUrl, boolean isPlay) {
        this.playSongUrl = playSongUrl;
        this.isPlay = isPlay;
    }
}
