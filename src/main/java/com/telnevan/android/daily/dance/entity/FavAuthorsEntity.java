/*
 * Models a response whose data is directly a list of AuthorInfo entries, each with an id, avatar,
 * name and sign string. Unlike the record responses, no wrapper object sits between the entity and
 * the list.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class FavAuthorsEntity extends BaseEntity {

    private List<AuthorInfo> data;

    public List<AuthorInfo> getData() {
        return data;
    }

    public void setData(List<AuthorInfo> data) {
        this.data = data;
    }

    /**
     * Accessors pass values through unchanged; a field never set reads null.
     */
    public static class AuthorInfo {
        private String id;
        private String user_avatar;
        private String user_name;
        private String user_sign;

        public String getId() {
            return id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_sign() {
            return user_sign;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_sign(String user_sign) {
            this.user_sign = user_sign;
        }
    }

}
