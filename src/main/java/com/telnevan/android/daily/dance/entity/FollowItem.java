/*
 * Holds one follow list row: the author's id, name and avatars, fan and like counts, a follow
 * marker, the row id, addtime and the user id. Every field is a String, including the counts and
 * is_follow, so numeric or yes/no use means parsing the text first.
 */
package com.telnevan.android.daily.dance.entity;

public class FollowItem {
    private String addtime;
    private String author_avatar;
    /**
     * author_id, user_id and id are three separate values, and no accessor derives one from
     * another, so callers must pick the right one for each lookup.
     */
    private String author_id;
    private String author_name;
    private String fans;
    private String id;
    private String is_follow;
    private String like_num;
    //用户ID
    private String user_id;
    /**
     * A second avatar field beside author_avatar; the two are set and read independently.
     */
    private String vip_avatar;

    public String getAddtime() {
        return addtime;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getFans() {
        return fans;
    }

    public String getId() {
        return id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVip_avatar() {
        return vip_avatar;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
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

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVip_avatar(String vip_avatar) {
        this.vip_avatar = vip_avatar;
    }
}
