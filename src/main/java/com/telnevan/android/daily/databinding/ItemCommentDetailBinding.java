/*
 * Gives typed access to the four child views of a comment-detail row; a subclass finds them in the
 * inflated tree and hands them to the constructor, after which the final fields cannot change.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_comment_detail layout (lineReply, tvReply, tvReplyName1, tvReplyName2).
 * Views are assigned once in the constructor.
 */
public abstract class ItemCommentDetailBinding extends ViewDataBinding {

    /**
     * Typed as a plain View rather than a TextView, so only generic view properties apply to it.
     */
    @NonNull
    public final View lineReply;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvReplyName1;

    @NonNull
    public final TextView tvReplyName2;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the Impl passes
     * 0.
     */
    public ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View lineReply,
            TextView tvReply,
            TextView tvReplyName1,
            TextView tvReplyName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineReply = lineReply;
        this.tvReply = tvReply;
        this.tvReplyName1 = tvReplyName1;
        this.tvReplyName2 = tvReplyName2;
    }
}
