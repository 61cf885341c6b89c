/*
 * Reuses CommentArticleEntity.Reply for its items, so a change to that class also changes how
 * these replies decode. The replies are reached through getData().getContent(), and either step
 * may be null.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET index/levelTwoComment: the replies under one comment. */
public class CommentReplyEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<CommentArticleEntity.Reply> content;

        public List<CommentArticleEntity.Reply> getContent() {
            return content;
        }

        public void setContent(List<CommentArticleEntity.Reply> content) {
            this.content = content;
        }
    }
}
