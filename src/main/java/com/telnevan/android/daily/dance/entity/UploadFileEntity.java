package com.telnevan.android.daily.dance.entity;

/** Answer of POST index/upload: data.image is the URL of the stored file. */
public class UploadFileEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
