/*
 * Holds a user's account details together with purchase context (goods, SKU, source and group-buy
 * flags) as plain Strings. It is filled through one of two constructors and then read or changed
 * through getters and setters. The class does no parsing or validation, so numeric-looking values
 * such as score stay text, and it is neither Serializable nor Parcelable.
 */
package com.telnevan.android.daily.dance.entity;

public class AppUserInfoBean {

    private String uid;
    private String nickname;
    /**
     * Stored as a String rather than a number, so arithmetic needs an explicit parse by the
     * caller, and a non-numeric value passes through here untouched.
     */
    private String score;
    /**
     * Kept as plain text in memory; nothing here clears or masks it, so it lives as long as this
     * object does.
     */
    private String token;
    private String mobile;
    private String secKill;
    private String avatar;
    private String appVersion;
    private String userId;
    private String goodsId;
    private String sku_id;
    private String source;
    private String groupBuyId;
    private String isGroupBuy;
    /**
     * Only the second constructor sets this. Objects built with the first leave it null until
     * setExtra is called.
     */
    private String extra;

    /**
     * Takes isGroupBuy before groupBuyId as its last two arguments, the reverse of the other
     * constructor. Because both are Strings, switching constructors without reordering the
     * arguments still compiles but silently swaps the two values.
     */
    public AppUserInfoBean(String uid, String nickname, String score, String token, String mobile, String secKill, String avatar,
                           String appVersion, String userId, String goodsId, String sku_id, String source, String isGroupBuy, String groupBuyId) {
        this.uid = uid;
        this.nickname = nickname;
        this.score = score;
        this.token = token;
        this.mobile = mobile;
        this.secKill = secKill;
        this.avatar = avatar;
        this.appVersion = appVersion;
        this.userId = userId;
        this.goodsId = goodsId;
        this.sku_id = sku_id;
        this.source = source;
        this.groupBuyId = groupBuyId;
        this.isGroupBuy = isGroupBuy;

    }

    /**
     * Takes groupBuyId before isGroupBuy and adds extra at the end. A call with 14 arguments picks
     * the other constructor, and a call with 15 picks this one.
     */
    public AppUserInfoBean(String uid, String nickname, String score, String token, String mobile, String secKill, String avatar,
                           String appVersion, String userId, String goodsId, String sku_id, String source,
                           String groupBuyId, String isGroupBuy, String extra) {
        this.uid = uid;
        this.nickname = nickname;
        this.score = score;
        this.token = token;
        this.mobile = mobile;
        this.secKill = secKill;
        this.avatar = avatar;
        this.appVersion = appVersion;
        this.userId = userId;
        this.goodsId = goodsId;
        this.sku_id = sku_id;
        this.source = source;
        this.groupBuyId = groupBuyId;
        this.isGroupBuy = isGroupBuy;
        this.extra = extra;

    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getExtra() {
        return extra;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    /**
     * Returns the flag as the raw String given, not a boolean, so checks must compare text.
     */
    public String getIsGroupBuy() {
        return isGroupBuy;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getSecKill() {
        return secKill;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setIsGroupBuy(String isGroupBuy) {
        this.isGroupBuy = isGroupBuy;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSecKill(String secKill) {
        this.secKill = secKill;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
