package com.telnevan.android.daily.dance.entity;

/** One camera filter of CameraFilterPopup: name and preview image (drawable id). */
public class CameraFilterBean {

    private String name;
    private int image;

    public CameraFilterBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
