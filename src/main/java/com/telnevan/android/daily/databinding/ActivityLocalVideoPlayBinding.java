/*
 * Holds the three views of a local video playback screen, plus a bindable click handler that a
 * subclass applies to the back view. The subclass setter writes the public handler field and then
 * schedules a rebind. The views are assigned once, in the constructor.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.view.DanceCoverVideo;

public abstract class ActivityLocalVideoPlayBinding extends ViewDataBinding {

    /**
     * Stays null until setClickHandler is called. The binding pass reads it after taking the dirty
     * flags.
     */
    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageFilterView ivBack;
    @NonNull
    public final DanceCoverVideo videoCover;

    /**
     * The views are non-null and are taken from the layout once, in this order: rootLayout,
     * ivBack, videoCover.
     */
    public ActivityLocalVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageFilterView ivBack
        , DanceCoverVideo videoCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.videoCover = videoCover;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
