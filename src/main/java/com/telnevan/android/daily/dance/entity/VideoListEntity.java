/*
 * Models one page of video summaries: the wrapper's data holds a content list whose VideoItem
 * entries carry id, title, cover, author id, the author's display name and avatars, two counters
 * and an add time, all as Strings.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET index/videoList: a page of the home feed or of a search. */
public class VideoListEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null when never set and the same list object the setter received; check data and content
         * for null before iterating.
         */
        private List<VideoItem> content;

        public List<VideoItem> getContent() {
            return content;
        }

        public void setContent(List<VideoItem> content) {
            this.content = content;
        }
    }

    /**
     * Unlike VideoDetailEntity.Detail this summary is not Serializable, and unlike
     * VideoHistoryEntity.VideoItem it has no video_length and names the author through user_name
     * and user_avatar.
     */
    public static class VideoItem {
        private String id;
        private String name;
        private String cover_image;
        /**
         * author_id pairs with user_name and user_avatar here; this type has no author_name field.
         */
        private String author_id;
        private String user_name;
        private String user_avatar;
        private String vip_avatar;
        /**
         * Counters are Strings, so "1200" compares below "300" as text; parse them before sorting
         * or adding.
         */
        private String like_num;
        private String browse_num;
        /**
         * Kept as text with no date type beside it.
         */
        private String addtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
