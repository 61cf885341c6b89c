/*
 * Carries a music item together with a progress value and a maximum length, all public fields set
 * once by the constructor.
 */
package com.telnevan.common.event;

import com.telnevan.common.entity.DanceMusicListEntity;

public class AudioCompleteEvent {

    public int progress;
    public int maxLength;
    public DanceMusicListEntity.DanceMusicItem mChapterBean;

    public AudioCompleteEvent(DanceMusicListEntity.DanceMusicItem chapterBean, int progress, int maxLength) {
        this.progress = progress;
        this.maxLength = maxLength;
        mChapterBean = chapterBean;
    }
}
