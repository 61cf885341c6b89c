/*
 * Holds the last played video's id, name and cover, an author name and id under the authid prefix,
 * and a long current value, all set together by the one constructor. It implements Serializable so
 * that an instance can be written whole with Java serialization.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field can make previously serialized copies fail to read back.
 */
public class LastPlayVideoBean implements Serializable {

    private String videoId;
    private String videoName;
    private String videoCover;
    private String authidName;
    private String authidId;
    private long current;

    /**
     * There is no no-argument constructor, so Java code creates instances only by supplying all
     * six values at once.
     */
    public LastPlayVideoBean(String videoId, String videoName, String videoCover, String authidName, String authidId, long current) {
        this.videoId = videoId;
        this.videoName = videoName;
        this.videoCover = videoCover;
        this.authidName = authidName;
        this.authidId = authidId;
        this.current = current;
    }

    public String getAuthidId() {
        return authidId;
    }

    public String getAuthidName() {
        return authidName;
    }

    public long getCurrent() {
        return current;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setAuthidId(String authidId) {
        this.authidId = authidId;
    }

    public void setAuthidName(String authidName) {
        this.authidName = authidName;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
