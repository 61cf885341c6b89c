/*
 * Describes a list of article items. The entity's data is an ImageDetail whose content list holds
 * Detail records, and the single-article and collection entities in this package reuse the same
 * Detail type. Detail stores counts, times and text as Strings and most yes/no states as ints. Its
 * setters store values unchanged and its getters return them as is. Detail implements
 * Serializable, so single items can be written through Java serialization independently of the
 * surrounding list.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

public class ArticleDetailListEntity extends BaseEntity {


    /**
     * Null until filled. Callers reach the items through getData().getContent(), and either step
     * can return null.
     */
    private ImageDetail data;

    public ImageDetail getData() {
        return data;
    }

    public void setData(ImageDetail data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ArticleDetailListEntity instance.
     */
    public static class ImageDetail {
        private List<Detail> content;

        public List<Detail> getContent() {
            return content;
        }

        public void setContent(List<Detail> content) {
            this.content = content;
        }
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime computes one from the class
     * shape. Adding or removing a field changes that value, and streams written from the old shape
     * then fail to deserialize.
     */
    public static class Detail implements Serializable {
        private String addtime;
        private String author_avatar;
        private String author_id;
        private String author_name;
        /**
         * Counts such as this are Strings, so sorting or incrementing needs a parse first.
         * Compared as text, "12" sorts after "100".
         */
        private String collect_num;
        private String comment_num;
        private String content;
        private String dance_team_id;
        private String id;
        /**
         * A single String. Any splitting into several image entries happens outside this class.
         */
        private String images;
        /**
         * Int flags default to 0 when not set, so an item missing this value reads the same as one
         * explicitly set to 0.
         */
        private int is_collect;
        private int is_follow;
        private int is_like;
        private int is_self;
        /**
         * Unlike the int is_ flags above it, this one is a String, so comparisons against it must
         * be done on text.
         */
        private String is_synchronize;
        private String like_num;
        private String release_time;
        private String review_description;
        private String share_description;
        private String share_logo;
        private String share_title;
        private String share_url;
        /**
         * Held as a raw int; this class assigns no meaning to particular values.
         */
        private int status;
        private String title;
        private String video_time;
        /**
         * Stored separately from author_avatar. The getters return each one unchanged, with no
         * fallback between them.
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

        public String getCollect_num() {
            return collect_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getContent() {
            return content;
        }

        public String getDance_team_id() {
            return dance_team_id;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getIs_self() {
            return is_self;
        }

        public String getIs_synchronize() {
            return is_synchronize;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getReview_description() {
            return review_description;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_time() {
            return video_time;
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

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDance_team_id(String dance_team_id) {
            this.dance_team_id = dance_team_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * Stores the new state only and leaves collect_num unchanged.
         */
        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * Stores the new state only and does not touch like_num. A caller toggling a like must
         * update the count separately to keep the two in step.
         */
        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public void setIs_synchronize(String is_synchronize) {
            this.is_synchronize = is_synchronize;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setReview_description(String review_description) {
            this.review_description = review_description;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }
    }


}
