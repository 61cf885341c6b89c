/*
 * Holds a list of video summaries under data.content. Each Detail carries an id, a cover image, a
 * name, a category name, author and VIP avatars, author data, and like and browse counts. Every
 * Detail field is a String, counts included. Unlike the item types in some of the other entities
 * here, none of these classes implement Serializable.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class SubjectVideoEntity extends BaseEntity {

    private SubjectVideo data;

    public SubjectVideo getData() {
        return data;
    }

    public void setData(SubjectVideo data) {
        this.data = data;
    }

    public static class SubjectVideo {

        /**
         * This is null until setContent is called. getContent returns the same list object, so
         * edits made through it change this instance.
         */
        private List<Detail> content;

        public List<Detail> getContent() {
            return content;
        }

        public void setContent(List<Detail> content) {
            this.content = content;
        }
    }

    /**
     * Only the implicit no-argument constructor exists, so all ten fields start null and change
     * only through their setters.
     */
    public static class Detail {
        private String id;
        private String cover_image;
        private String name;
        private String cate_name;
        /**
         * author_avatar and vip_avatar are two separate image fields, and nothing here chooses
         * between them.
         */
        private String author_avatar;
        private String vip_avatar;
        /**
         * like_num and browse_num are Strings, so adding them needs parsing:
         * Integer.parseInt("12") + Integer.parseInt("30") gives 42, while "12" + "30" joins into
         * "1230". Parsing throws NumberFormatException on null, empty or non-numeric text.
         */
        private String like_num;
        private String author_id;
        private String author_name;
        private String browse_num;

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getId() {
            return id;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getName() {
            return name;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }
    }
}
