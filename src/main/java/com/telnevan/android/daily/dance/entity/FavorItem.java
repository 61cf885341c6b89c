/*
 * Holds one favorited entry's fields for both article and video cases: text such as title,
 * description and author, media such as cover, voice_url and pic_list, and ints for video_length,
 * type, articleType and is_like. Besides the loaded data it keeps a local isChoose flag, which
 * starts false and changes only through setChoose. CollectMultiItemEntity wraps instances of it
 * for display.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class FavorItem {
    private String add_date;
    /**
     * articleType and type are two separate ints that no code ties together, so setting one leaves
     * the other as it was.
     */
    private int articleType;
    private String id;
    private String voice_url;
    private String cover;
    /**
     * likes is a String count while is_like is an int flag, and they are not kept in step, so
     * toggling is_like does not change likes.
     */
    private String likes;
    private String description;
    private String avatar;
    /**
     * The getter is named isChoose and the setter setChoose, following the bean convention for
     * booleans that names the property choose.
     */
    private boolean isChoose = false;
    private String create_date;
    private int video_length;
    private int type;
    private String article_id;
    private String author;
    private int is_like;
    /**
     * Stored and returned by reference, so a caller that edits the returned list changes this
     * item's list too.
     */
    private List<String> pic_list;
    private String title;

    public String getAdd_date() {
        return add_date;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getId() {
        return id;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public String getCover() {
        return cover;
    }

    public String getLikes() {
        return likes;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public String getCreate_date() {
        return create_date;
    }

    public int getVideo_length() {
        return video_length;
    }

    public int getType() {
        return type;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getAuthor() {
        return author;
    }

    public int getIs_like() {
        return is_like;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public String getTitle() {
        return title;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setVideo_length(int video_length) {
        this.video_length = video_length;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
