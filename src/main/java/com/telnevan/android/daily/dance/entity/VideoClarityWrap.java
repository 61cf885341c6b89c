/*
 * A Serializable holder for a list of VideoDetailEntity.VideoClarity that does not extend
 * BaseEntity.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

public class VideoClarityWrap implements Serializable {

    /**
     * Serializing this object also writes each element, so it fails unless the list and every
     * VideoClarity are Serializable.
     */
    private List<VideoDetailEntity.VideoClarity> data;

    public List<VideoDetailEntity.VideoClarity> getData() {
        return data;
    }

    public void setData(List<VideoDetailEntity.VideoClarity> data) {
        this.data = data;
    }
}
