/*
 * Carries an author's profile as its data on top of BaseEntity's common fields. Display texts,
 * image addresses and counts are Strings, while the follow and self flags are ints. AuthorInfo is
 * a static nested class with plain getters and setters, so values are stored and returned
 * unchanged.
 */
package com.telnevan.android.daily.dance.entity;

public class AuthorInfoEntity extends BaseEntity {
    /**
     * Null until filled, so callers must check it before reading the profile.
     */
    private AuthorInfo data;

    public AuthorInfo getData() {
        return data;
    }

    public void setData(AuthorInfo data) {
        this.data = data;
    }

    public static class AuthorInfo {

        /**
         * This count and the ones below are Strings. Any numeric use, such as adding one after a
         * follow, needs a parse and then a write back as text.
         */
        private String attention_num;
        private String avatar;
        private String background_image;
        private String belonging;
        private String fans_num;
        private String introduce;
        /**
         * Defaults to 0 when not set. Nothing here keeps it in step with fans_num, so changing one
         * does not change the other.
         */
        private int is_follow;
        /**
         * An int flag like is_follow, so an unset value reads as 0.
         */
        private int is_self;
        private String nickname;
        private String obtain_like_num;
        private String video_num;
        private String vip_avatar;

        public String getAttention_num() {
            return attention_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getBelonging() {
            return belonging;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getIs_self() {
            return is_self;
        }

        public String getNickname() {
            return nickname;
        }

        public String getObtain_like_num() {
            return obtain_like_num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public void setAttention_num(String attention_num) {
            this.attention_num = attention_num;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setBelonging(String belonging) {
            this.belonging = belonging;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Stores the new state only; the caller must update fans_num if the displayed count should
         * follow.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setObtain_like_num(String obtain_like_num) {
            this.obtain_like_num = obtain_like_num;
        }

        public void setVideo_num(String video_num) {
            this.video_num = video_num;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }
    }
}
