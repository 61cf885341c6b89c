/*
 * Declares the view handles for the comment reply popup. Of the five views passed in, only
 * replyText and viewOut are kept as fields. mClickListener holds the listener that the
 * implementing binding writes in setVariable and attaches to replyText.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class PopupCommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final PingFangTextView replyText;
    @NonNull
    public final View viewOut;
    @Bindable
    public View.OnClickListener mClickListener;

    public PopupCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clReply
        , androidx.constraintlayout.utils.widget.ImageFilterView ivClose
        , androidx.recyclerview.widget.RecyclerView rvData
        , com.telnevan.android.daily.dance.widget.PingFangTextView replyText
        , android.view.View viewOut
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyText = replyText;
        this.viewOut = viewOut;
    }
}
