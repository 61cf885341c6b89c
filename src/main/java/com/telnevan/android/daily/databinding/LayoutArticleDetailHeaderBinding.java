/*
 * Base binding for an article detail header that keeps a Banner, a PingFangTextView content view
 * and a title TextView in public final fields, each assigned once in the constructor. Subclasses
 * must implement setClickListener, the typed entry point for handing the binding a click listener.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;
import com.youth.banner.Banner;

public abstract class LayoutArticleDetailHeaderBinding extends ViewDataBinding {


    public LayoutArticleDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , PingFangTextView content
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.content = content;
        this.title = title;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    /**
     * These fields are final and set only in the constructor, so each binding refers to the same
     * three views for its whole life.
     */
    public final @NonNull Banner banner;
    public final @NonNull PingFangTextView content;
    public final @NonNull TextView title;
}
