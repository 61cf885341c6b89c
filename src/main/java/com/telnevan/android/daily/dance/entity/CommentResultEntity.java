/*
 * Keeps the saved comment as data: an Info with string fields for the id, text, author and time,
 * plus three int codes. It has no logic beyond getters and setters.
 */
package com.telnevan.android.daily.dance.entity;

/** Answer of POST index/saveComment: the saved comment with its author. */
public class CommentResultEntity extends BaseEntity {

    /**
     * Null when the answer carries no data, so callers check it before reading the Info.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public static class Info {
        private String id;
        private String content;
        private String author_name;
        private String author_avatar;
        /**
         * vip_avatar is separate from author_avatar, and either one may be null on its own.
         */
        private String vip_avatar;
        /**
         * addtime is a string, not a parsed date, so any formatting or sorting is left to the
         * caller.
         */
        private String addtime;
        /**
         * The three int codes get no meanings in this file; an unset one reads 0, so 0 can't be
         * told apart from an absent value.
         */
        private int status;
        private int type;
        private int operate_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOperate_type() {
            return operate_type;
        }

        public void setOperate_type(int operate_type) {
            this.operate_type = operate_type;
        }
    }
}
