/*
 * Base binding for a comment reply header that keeps six views in final fields: an avatar
 * ShapeableImageView, a divider View, comment and total TextViews, and name and time
 * PingFangTextViews. Each constructor parameter is assigned to the field of the same name. The
 * Impl subclass therefore decides which layout view each field refers to through the order of its
 * arguments.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class LayoutCommentReplyHeaderBinding extends ViewDataBinding {


    public LayoutCommentReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView avatar
            , View divider
            , TextView comment
            , PingFangTextView name
            , PingFangTextView time
            , TextView total
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.divider = divider;
        this.comment = comment;
        this.name = name;
        this.time = time;
        this.total = total;
    }

    /**
     * All six fields are final and set once in the constructor, so they keep pointing at the same
     * views for the binding's lifetime.
     */
    public final @NonNull ShapeableImageView avatar;
    public final @NonNull View divider;
    public final @NonNull TextView comment;
    public final @NonNull PingFangTextView name;
    public final @NonNull PingFangTextView time;
    public final @NonNull TextView total;
}
