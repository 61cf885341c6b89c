/*
 * Abstract typed view holder for a layout with a checkbox, a RecyclerView, two image views, two
 * divider views and three ConstraintLayouts. It stores twelve of the fourteen views passed in as
 * final fields, often under names unlike the parameter names. It also declares the bindable
 * click-listener field and the abstract setter a subclass implements.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyDownloadVideoListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangTextView pingFangTextView;
    @NonNull
    public final View firstDivider;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView leftImageFilterView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView rightImageFilterView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityMyDownloadVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clSelect
        , androidx.constraintlayout.widget.ConstraintLayout clVideo
        , androidx.constraintlayout.utils.widget.ImageFilterView ivLeft
        , androidx.constraintlayout.utils.widget.ImageFilterView ivRight
        , View latestLine
        , View line
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.telnevan.android.daily.dance.widget.PingFangTextView textView
        , android.widget.TextView tvCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        ) {
        // tvDelete and tvTitle are accepted but kept in no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        // clBottom is stored as topLayout, clSelect as contentLayout and clVideo as bottomLayout.
        this.topLayout = clBottom;
        this.contentLayout = clSelect;
        this.bottomLayout = clVideo;
        this.leftImageFilterView = ivLeft;
        this.rightImageFilterView = ivRight;
        // latestLine becomes firstDivider and line becomes secondDivider.
        this.firstDivider = latestLine;
        this.secondDivider = line;
        this.recyclerView = recyclerView;
        // textView is kept as pingFangTextView, tvCount as titleTextView and tvSubtitle as
        // subtitleTextView.
        this.pingFangTextView = textView;
        this.titleTextView = tvCount;
        this.subtitleTextView = tvSubtitle;
    }
    /**
     * Abstract: the concrete binding decides how the listener is stored and which views receive
     * it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
