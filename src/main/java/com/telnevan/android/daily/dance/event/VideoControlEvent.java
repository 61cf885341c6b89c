/*
 * Only type is set by the constructor. The other public fields, covering clarity, speed, total
 * duration and cycle settings, stay at their defaults until assigned directly.
 */
package com.telnevan.android.daily.dance.event;

public class VideoControlEvent {

    public int type;
    public String mCurClarity;

    public String speedContent;
    public float mSpeed;

    public VideoControlEvent(int type) {
        this.type = type;
    }

    public long mVideoTotalDuration;
    public int mCycleStartTime, mCycleEndTime;
    public boolean mIsCyclePlay;
}
