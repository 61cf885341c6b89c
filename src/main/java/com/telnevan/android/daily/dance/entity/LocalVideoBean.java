/*
 * Holds locally kept video records two levels deep, under data and then list. Each LocalVideo
 * carries display fields, a video URL, an MD5 string, a clarity label, a chapter list and a
 * selection flag. All three classes implement Serializable, so a whole LocalVideoBean can go
 * through Java serialization when every list and chapter inside it can too. The constructor sets
 * all descriptive fields at once and leaves out only isSelect, which starts false. Every field,
 * isSelect included, can be changed later through its setter.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

public class LocalVideoBean implements Serializable {

    /**
     * This is null until setData is called, because no default wrapper is created.
     */
    private LocalVideoWrap data;

    public LocalVideoWrap getData() {
        return data;
    }

    public void setData(LocalVideoWrap data) {
        this.data = data;
    }

    public static class LocalVideoWrap implements Serializable {
        /**
         * getList returns this same reference, not a copy, so adding or removing items through it
         * changes the bean directly.
         */
        private List<LocalVideo> list;

        public List<LocalVideo> getList() {
            return list;
        }

        public void setList(List<LocalVideo> list) {
            this.list = list;
        }
    }

    /**
     * Declaring a constructor removes Java's default no-argument one, so an instance can be built
     * only through the eleven-argument constructor. The serialization identity is computed from
     * the class shape, so adding, removing or retyping a field makes instances serialized earlier
     * unreadable.
     */
    public static class LocalVideo implements Serializable {
        private String id;
        private String cover_image;
        private String name;
        private String author_id;
        private String duration;
        private String user_avatar;
        private String author_name;
        private String videoUrl;
        private String videoMd5;
        private String videoClarity;
        /**
         * VideoChapter is named without an import, so it resolves to VideoDetailEntity in this
         * same package.
         */
        private List<VideoDetailEntity.VideoChapter> time_axis_list;
        /**
         * The constructor does not take this flag, so every new LocalVideo starts with false and
         * keeps it until setSelect(true) is called.
         */
        private boolean isSelect;

        /**
         * Ten of the eleven parameters are Strings in a fixed order. Swapping two of them, for
         * example videoUrl and videoMd5, still compiles and quietly stores each value in the
         * other's field. The chapter list is stored by reference and is not copied.
         */
        public LocalVideo(String id, String cover_image, String name, String author_id, String duration, String user_avatar, String author_name, String videoUrl, String videoMd5, String videoClarity, List<VideoDetailEntity.VideoChapter> time_axis_list) {
            this.id = id;
            this.cover_image = cover_image;
            this.name = name;
            this.author_id = author_id;
            this.duration = duration;
            this.user_avatar = user_avatar;
            this.author_name = author_name;
            this.videoUrl = videoUrl;
            this.videoMd5 = videoMd5;
            this.videoClarity = videoClarity;
            this.time_axis_list = time_axis_list;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<VideoDetailEntity.VideoChapter> getTime_axis_list() {
            return time_axis_list;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getVideoClarity() {
            return videoClarity;
        }

        public String getVideoMd5() {
            return videoMd5;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * This accessor and setSelect are the only way the selection state changes after
         * construction.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTime_axis_list(List<VideoDetailEntity.VideoChapter> time_axis_list) {
            this.time_axis_list = time_axis_list;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setVideoClarity(String videoClarity) {
            this.videoClarity = videoClarity;
        }

        public void setVideoMd5(String videoMd5) {
            this.videoMd5 = videoMd5;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
