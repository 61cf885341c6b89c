/*
 * Same pairing as the load event, but this constructor takes the string identifier first and the
 * music item second.
 */
package com.telnevan.common.event;

import com.telnevan.common.entity.DanceMusicListEntity;

public class AudioStartEvent {
    public DanceMusicListEntity.DanceMusicItem mChapterBean;
    public String mPlayingBookId;

    public AudioStartEvent(String playingBookId, DanceMusicListEntity.DanceMusicItem chapterBean) {
        mPlayingBookId = playingBookId;
        mChapterBean = chapterBean;
    }
}
