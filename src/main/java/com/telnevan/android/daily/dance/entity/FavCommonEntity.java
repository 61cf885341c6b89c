/*
 * Keeps the toggle result as data: an Info with three int codes and three strings, read through
 * plain getters and setters.
 */
package com.telnevan.android.daily.dance.entity;

/** Answer of POST index/comprehensiveOperate: the new state of a like/collect/follow (1 on, 0 off). */
public class FavCommonEntity extends BaseEntity {

    /**
     * Null when the answer has no data; the Info getters can be reached only after that check.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public static class Info {
        /**
         * status reads 0 both for off and for an answer that lacks the field, since an unset int
         * defaults to 0.
         */
        private int status;
        private int operate_type;
        private int type;
        /**
         * The author and content strings come back with the toggle, and each may be null when the
         * answer leaves it out.
         */
        private String author_avatar;
        private String author_name;
        private String content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOperate_type() {
            return operate_type;
        }

        public void setOperate_type(int operate_type) {
            this.operate_type = operate_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
