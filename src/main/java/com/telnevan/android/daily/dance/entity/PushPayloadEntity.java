package com.telnevan.android.daily.dance.entity;

/** The JSON a push notification carries in its "payload" extra: the route to open. */
public class PushPayloadEntity {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
