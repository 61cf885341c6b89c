/*
 * Holds an audio id together with its chapter name and chapter id, and makes the trio Parcelable
 * so it can travel between Android components in a Bundle or Intent.
 */
package com.telnevan.android.daily.dance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioIdWithChapterBean implements Parcelable {
    private String audioId;
    private String chapterName;
    private String chapterId;

    /**
     * Reads audioId, chapterName and chapterId in exactly the order writeToParcel writes them.
     * Changing either order without the other mixes the fields up.
     */
    public AudioIdWithChapterBean(Parcel in) {
        this.audioId = in.readString();
        this.chapterName = in.readString();
        this.chapterId = in.readString();

    }

    public AudioIdWithChapterBean(String audioId, String chapterName, String chapterId) {
        this.audioId = audioId;
        this.chapterName = chapterName;
        this.chapterId = chapterId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only Strings are
        // written.
        return 0;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioId);
        dest.writeString(chapterName);
        dest.writeString(chapterId);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. newArray returns an array
     * of nulls sized for the receiver to fill.
     */
    public static final Creator<AudioIdWithChapterBean> CREATOR = new Creator<AudioIdWithChapterBean>() {
        @Override
        public AudioIdWithChapterBean createFromParcel(Parcel in) {
            return new AudioIdWithChapterBean(in);
        }

        @Override
        public AudioIdWithChapterBean[] newArray(int size) {
            return new AudioIdWithChapterBean[size];
        }
    };
}
