/*
 * Models lists whose items are full VideoDetailEntity.Detail objects, plus four share fields that
 * describe the list as a whole rather than any one video.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of the video lists whose items are full details (tvlist, lovelyVideo, userVideoList, likeList). */
public class VideoWarpEntity extends BaseEntity {

    private VideoList data;

    public VideoList getData() {
        return data;
    }

    public void setData(VideoList data) {
        this.data = data;
    }

    public static class VideoList {
        /**
         * Reuses Detail, so any field added to Detail also applies to these list items, and any
         * change to Detail's serialized shape applies here too.
         */
        private List<VideoDetailEntity.Detail> content;
        /**
         * Each Detail also has its own share_* fields; these list-level ones are separate and are
         * not copied into or from the items.
         */
        private String share_url;
        private String share_title;
        private String share_logo;
        private String share_description;

        public List<VideoDetailEntity.Detail> getContent() {
            return content;
        }

        public void setContent(List<VideoDetailEntity.Detail> content) {
            this.content = content;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public String getShare_description() {
            return share_description;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }
    }
}
