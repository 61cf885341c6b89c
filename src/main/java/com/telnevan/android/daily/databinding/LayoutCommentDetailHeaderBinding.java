/*
 * Base binding for a comment detail header that holds a ConstraintLayout root, hottest and latest
 * PingFangTextViews, and a title TextView in final fields. The constructor also takes a
 * LinearLayout parameter, ll, which has no matching field, so this type exposes only those four
 * views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class LayoutCommentDetailHeaderBinding extends ViewDataBinding {


    public LayoutCommentDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , LinearLayout ll
            , PingFangTextView hottest
            , PingFangTextView latest
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.hottest = hottest;
        this.latest = latest;
        this.title = title;
    }

    /**
     * rootLayout is the layout's root view, so it is the same object the binding was created from.
     */
    public final @NonNull ConstraintLayout rootLayout;
    public final @NonNull PingFangTextView hottest;
    public final @NonNull PingFangTextView latest;
    public final @NonNull TextView title;
}
