/*
 * Holds the avatar response as data.content, a plain list of strings with no per-item object.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET user/userAvatar: preset avatar URLs. */
public class UserAvatarListEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set; the setter keeps the caller's list reference rather than copying it.
         */
        private List<String> content;

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
