/*
 * Models the rolling notice response: data holds a content list whose entries each pair an avatar
 * with a content string.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET index/banner/invite: the rolling invite notices. */
public class VipDetailRollingEntity extends BaseEntity {

    private VipDetailRolling data;

    public VipDetailRolling getData() {
        return data;
    }

    public void setData(VipDetailRolling data) {
        this.data = data;
    }

    public static class VipDetailRolling {
        /**
         * Null when never set; check data and content before iterating.
         */
        private List<VipDetailRollingList> content;

        public List<VipDetailRollingList> getContent() {
            return content;
        }

        public void setContent(List<VipDetailRollingList> content) {
            this.content = content;
        }
    }

    /**
     * Despite its name each VipDetailRollingList is one notice, not a list, and its content is a
     * String, unlike the list-typed content one level up.
     */
    public static class VipDetailRollingList {
        private String avatar;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
