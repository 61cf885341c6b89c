/*
 * Holds a login result under data: a user id, a token, a VIP value and a login type. This class
 * declares only a getter for data, so none of its methods assign it.
 */
package com.telnevan.android.daily.dance.entity;

public class LoginEntity extends BaseEntity {

    /**
     * This stays null unless something other than the methods here assigns it, so callers must
     * check getData() before they read Info.
     */
    private Info data;

    public Info getData() {
        return data;
    }


    public static class Info {
        private String user_id;
        private String token;
        /**
         * This is stored as a long, not a boolean, so a VIP check compares numbers. When never set
         * it reads 0.
         */
        private long is_vip;
        /**
         * This is an int code with no meaning defined here, and it defaults to 0.
         */
        private int login_type;

        public long getIs_vip() {
            return is_vip;
        }

        public int getLogin_type() {
            return login_type;
        }

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setIs_vip(long is_vip) {
            this.is_vip = is_vip;
        }

        public void setLogin_type(int login_type) {
            this.login_type = login_type;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
