package com.telnevan.android.daily.dance.entity;

/**
 * One image of an article being published: a local path still to upload, or the URL of an
 * uploaded image (path null). The path "image_add" marks the grid's add-photo placeholder.
 */
public class LocalImagePublishBean {

    private String imagePath;
    private String imageUrl;

    public LocalImagePublishBean(String imagePath, String imageUrl) {
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
