/*
 * Carries the last played audio's id, name and cover between Android components as a Parcelable.
 * writeToParcel writes the three strings in a fixed order, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that same order.
 */
package com.telnevan.android.daily.dance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LastAudioInfoBean implements Parcelable {

    private String audioId;
    private String audioName;
    private String cover;

    /**
     * Reads must follow the write order audioId, audioName, cover. Swapping two lines here or in
     * writeToParcel silently swaps those values, because the Parcel holds no field names.
     */
    public LastAudioInfoBean(Parcel parcel) {
        this.audioId = parcel.readString();
        this.audioName = parcel.readString();
        this.cover = parcel.readString();
    }

    public LastAudioInfoBean(String audioId, String audioName, String cover) {
        this.audioId = audioId;
        this.audioName = audioName;
        this.cover = cover;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<LastAudioInfoBean> CREATOR = new Creator<LastAudioInfoBean>() {
        @Override
        public LastAudioInfoBean createFromParcel(Parcel parcel) {
            return new LastAudioInfoBean(parcel);
        }

        @Override
        public LastAudioInfoBean[] newArray(int size) {
            return new LastAudioInfoBean[size];
        }
    };

    public String getAudioId() {
        return audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getCover() {
        return cover;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(audioId);
        parcel.writeString(audioName);
        parcel.writeString(cover);
    }

}
