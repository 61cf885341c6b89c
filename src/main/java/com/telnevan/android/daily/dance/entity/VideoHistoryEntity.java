/*
 * Models the history and collection lists: the wrapper's data holds a content list of VideoItem,
 * each a summary of one video with its author, counters and add time. VideoHistoryMutiEntity wraps
 * these VideoItem objects as the played-video cells of the history grid, so fields changed here
 * change what those cells can show.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET user/historyList and user/collectList. */
public class VideoHistoryEntity extends BaseEntity {

    private VideoList data;

    public VideoList getData() {
        return data;
    }

    public void setData(VideoList data) {
        this.data = data;
    }

    public static class VideoList {
        /**
         * Null when never set; the setter keeps the caller's list without copying it.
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
     * A different type from VideoListEntity.VideoItem despite the same simple name: this one names
     * the author through author_name and author_avatar, the other through user_name and
     * user_avatar, so neither can be passed where the other is expected.
     */
    public static class VideoItem {
        private String id;
        private String name;
        private String cover_image;
        private String author_id;
        private String author_name;
        private String author_avatar;
        private String vip_avatar;
        private String browse_num;
        private String like_num;
        /**
         * video_length is the only numeric field and reads 0 when missing, while browse_num and
         * like_num stay Strings that need parsing.
         */
        private int video_length;
        /**
         * addtime is raw text; nothing here turns it into a date.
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

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public int getVideo_length() {
            return video_length;
        }

        public void setVideo_length(int video_length) {
            this.video_length = video_length;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
