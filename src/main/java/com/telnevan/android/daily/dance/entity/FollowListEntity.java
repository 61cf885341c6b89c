/*
 * The follow list and the fan list share this class, so both decode into the same FollowItem rows
 * through data and then content; either level may be null.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET user/followList and user/fansList. */
public class FollowListEntity extends BaseEntity {

    private FollowList data;

    public FollowList getData() {
        return data;
    }

    public void setData(FollowList data) {
        this.data = data;
    }

    public static class FollowList {
        private List<FollowItem> content;

        public List<FollowItem> getContent() {
            return content;
        }

        public void setContent(List<FollowItem> content) {
            this.content = content;
        }
    }
}
