/*
 * Pairs an image url with an int position in one object.
 */
package com.telnevan.android.daily.dance.entity;

public class UploadImageListBean extends BaseEntity {

    private String imageUrl;
    private int pos;


    /**
     * This is the only constructor. Because it takes arguments, Java adds no no-arg constructor,
     * so each instance needs both values up front.
     */
    public UploadImageListBean(String imageUrl, int pos) {
        this.imageUrl = imageUrl;
        this.pos = pos;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
