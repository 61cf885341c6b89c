/*
 * Base binding for a clipboard permission prompt that exposes an icon ImageView and content and
 * title TextViews as final fields, plus a bindable click listener field. The subclass's
 * setClickListener writes mClickListener, and its executeBindings attaches that listener to icon.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutClipBoardPermissionBinding extends ViewDataBinding {

    /**
     * Written by setClickListener and read during executeBindings, which passes it to icon. It is
     * null until a listener is set.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public LayoutClipBoardPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView content
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.content = content;
        this.title = title;
    }

    /**
     * Implementations store the listener in mClickListener and schedule a rebind, so the icon
     * receives it on the next executeBindings.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public final @NonNull ImageView icon;
    public final @NonNull TextView content;
    public final @NonNull TextView title;
}
