/*
 * Carries either a comment's Info or a count with an order, plus a type int. The two constructors
 * fill different fields and leave the others at null or 0. Which getters return meaningful values
 * therefore depends on the constructor used.
 */
package com.telnevan.android.daily.dance.event;

import com.telnevan.android.daily.dance.entity.CommentResultEntity;

public class CommentSuccessEvent {
    private CommentResultEntity.Info content;
    private String CommentCount;
    private int order;

    public int getType() {
        return type;
    }

    private int type;

    /**
     * Leaves CommentCount null and order 0; only content and type are set.
     */
    public CommentSuccessEvent(CommentResultEntity.Info content, int type) {
        this.content = content;
        this.type = type;
    }

    /**
     * Leaves content null, so getContent() returns null for events built this way.
     */
    public CommentSuccessEvent(String count, int order, int type) {
        this.CommentCount = count;
        this.order = order;
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public CommentResultEntity.Info getContent() {
        return content;
    }

    public void setCommentCount(String commentNumberCount) {
        this.CommentCount = commentNumberCount;
    }

    public void setContent(CommentResultEntity.Info content) {
        this.content = content;
    }
}
