/*
 * Pairs a music item with a separate string identifier; both are public fields assigned straight
 * from the constructor arguments.
 */
package com.telnevan.common.event;

import com.telnevan.common.entity.DanceMusicListEntity;

public class AudioLoadEvent {
    public DanceMusicListEntity.DanceMusicItem mAudioBean;
    public String playingBookId;

    public AudioLoadEvent(DanceMusicListEntity.DanceMusicItem audioChapterDto, String bookId) {
        mAudioBean = audioChapterDto;
        playingBookId = bookId;
    }
}
