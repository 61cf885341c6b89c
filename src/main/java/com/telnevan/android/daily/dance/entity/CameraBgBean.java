package com.telnevan.android.daily.dance.entity;

/** One camera background of CameraBgPopup: name, full image and thumbnail (drawable ids). */
public class CameraBgBean {

    private String name;
    private int image;
    private int thumb;

    public CameraBgBean(String name, int image, int thumb) {
        this.name = name;
        this.image = image;
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getThumb() {
        return thumb;
    }
}
