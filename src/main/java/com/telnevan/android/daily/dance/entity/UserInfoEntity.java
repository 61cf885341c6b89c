/*
 * Holds profile data. The entity's data holds one UserInfo with identity, display, counter,
 * sharing and VIP fields, plus a list of poster strings and a list of VipIntro rules, each with a
 * title, content and image. Every accessor reads or writes one field with no checks, so values
 * leave exactly as they were set. Counts such as fans, follows, videos, coins and likes are
 * strings, so sorting or summing them needs parsing first.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class UserInfoEntity extends BaseEntity {
    /**
     * No setter is declared, so this private field can only be filled by code that writes fields
     * directly, such as reflection. Otherwise getData returns null.
     */
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    /**
     * Not the same class as UserAccountEntity.UserInfo. Both live in this package under different
     * outer classes, so refer to this one through UserInfoEntity.
     */
    public static class UserInfo {
        private String id;
        private String nickname;
        private String customer_service;
        /**
         * A long, unlike the int is_authentication, so reading it into an int needs an explicit
         * cast, and an unset value reads 0.
         */
        private long is_vip;
        /**
         * An int flag that defaults to 0 when never set, and this class does not define what
         * nonzero values mean.
         */
        private int is_authentication;
        private String avatar;
        private String vip_avatar;
        private String share_url;
        private String identifier;
        private String background_image;
        private String introduce;
        /**
         * real_name and real_id are plain strings with no masking or format check, and their
         * getters return them as stored.
         */
        private String real_name;
        private String real_id;
        private String fans_num;
        private String attention_num;
        private String video_num;
        /**
         * coins is a string, so comparing or adding values needs parsing. As text, "10" sorts
         * before "9".
         */
        private String coins;
        private String obtain_like_num;
        private String share_title;
        private String share_description;
        private String share_logo;
        private String wallet;
        private String phone;
        /**
         * Kept as a string, with no number or currency format applied here.
         */
        private String inviteReward;
        /**
         * Held by reference: getShare_poster_list returns the same list that setShare_poster_list
         * stored, so edits are shared, and it may be null.
         */
        private List<String> share_poster_list;
        /**
         * The only list of structured items in this class. getVip_rule returns null until
         * setVip_rule is called.
         */
        private List<VipIntro> vip_rule;

        /**
         * Getters and setters are interleaved rather than grouped by field, so find a field's pair
         * by name rather than by position.
         */
        public String getCustomer_service() {
            return customer_service;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIdentifier() {
            return identifier;
        }

        public List<String> getShare_poster_list() {
            return share_poster_list;
        }

        public void setShare_poster_list(List<String> share_poster_list) {
            this.share_poster_list = share_poster_list;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getReal_id() {
            return real_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWallet() {
            return wallet;
        }

        public String getPhone() {
            return phone;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returns a long, so assigning it to an int needs an explicit cast, which truncates values
         * outside the int range.
         */
        public long getIs_vip() {
            return is_vip;
        }

        public int getIs_authentication() {
            return is_authentication;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getAttention_num() {
            return attention_num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public String getCoins() {
            return coins;
        }

        public String getObtain_like_num() {
            return obtain_like_num;
        }

        public String getInviteReward() {
            return inviteReward;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public List<VipIntro> getVip_rule() {
            return vip_rule;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCustomer_service(String customer_service) {
            this.customer_service = customer_service;
        }

        public void setIs_vip(long is_vip) {
            this.is_vip = is_vip;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setIs_authentication(int is_authentication) {
            this.is_authentication = is_authentication;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public void setAttention_num(String attention_num) {
            this.attention_num = attention_num;
        }

        public void setVideo_num(String video_num) {
            this.video_num = video_num;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setObtain_like_num(String obtain_like_num) {
            this.obtain_like_num = obtain_like_num;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        public void setVip_rule(List<VipIntro> vip_rule) {
            this.vip_rule = vip_rule;
        }

        public void setInviteReward(String inviteReward) {
            this.inviteReward = inviteReward;
        }
    }

    /**
     * Holds three strings, each with a getter and setter, and each getter returns null for a field
     * never set.
     */
    public static class VipIntro {
        private String title;
        private String content;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
