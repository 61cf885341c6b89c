/*
 * Holds login result data on top of BaseEntity: an openid, a token, a user id, a login type, a VIP
 * value and a user_tel value. Each is stored and returned unchanged, and data stays null until it
 * is set.
 */
package com.telnevan.android.daily.dance.entity;

public class WxLoginEntity extends BaseEntity {

    private WxLogin data;

    public WxLogin getData() {
        return data;
    }

    public void setData(WxLogin data) {
        this.data = data;
    }

    public static class WxLogin {

        /**
         * Stored as a long while login_type and user_tel are ints, so callers must read it as a
         * long; it is not turned into a boolean here.
         */
        private long is_vip;
        private int login_type;
        private String openid;
        private String token;
        private String user_id;
        /**
         * Held as an int, so only values within the int range, up to 2147483647, can be stored.
         */
        private int user_tel;

        public long getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(long is_vip) {
            this.is_vip = is_vip;
        }

        public int getLogin_type() {
            return login_type;
        }

        public String getOpenid() {
            return openid;
        }

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getUser_tel() {
            return user_tel;
        }

        public void setLogin_type(int login_type) {
            this.login_type = login_type;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_tel(int user_tel) {
            this.user_tel = user_tel;
        }
    }
}
