/*
 * Base of a video-cover screen's binding. It holds a shaped image, an icon, a seek bar and two
 * text views as final public fields, plus a bindable click listener applied by a subclass. The
 * constructor lets ViewDataBinding set up the root and observable-field count, then stores the
 * views in argument order.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityShotVideoCoverBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final PingFangTextView titleText;

    @NonNull
    public final NoMultiClickTextView actionText;

    /**
     * Set by the subclass setter and read when bindings execute.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Arguments are positional. The PingFangTextView parameters share a type, so swapping them
     * would still compile but bind the wrong views.
     */
    public ActivityShotVideoCoverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView coverImage, ImageView playIcon,
        SeekBar progressBar, PingFangTextView titleText, NoMultiClickTextView actionText,
        PingFangTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
