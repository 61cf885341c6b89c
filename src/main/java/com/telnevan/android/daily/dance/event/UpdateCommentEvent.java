package com.telnevan.android.daily.dance.event;

/**
 * 更新评论
 */
public class UpdateCommentEvent {
}
