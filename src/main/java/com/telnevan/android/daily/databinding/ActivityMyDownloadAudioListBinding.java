/*
 * Abstract typed view holder for a layout with a search field, a RecyclerView, a cover image, a
 * CircleBarView, a checkbox and several image buttons. The subclass maps the tree and passes
 * twenty views in, and this class keeps eighteen of them as final fields, often under names unlike
 * the parameter names. It also declares the bindable click-listener field and the setter the
 * subclass implements.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyDownloadAudioListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    /**
     * Written only by setClickListener and read by the subclass's executeBindings after the dirty
     * flags are cleared.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangEditTextView searchEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelect;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangTextView chapterTextView;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangTextView durationTextView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView prevImageFilterView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivNext;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivPlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView moreImageFilterView;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.CircleBarView progressBarView;
    @NonNull
    public final View divider;

    public ActivityMyDownloadAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clSearch
        , androidx.constraintlayout.widget.ConstraintLayout clSelect
        , com.telnevan.android.daily.dance.widget.PingFangEditTextView editText
        , androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView
        , com.google.android.material.imageview.ShapeableImageView ivCover
        , androidx.constraintlayout.utils.widget.ImageFilterView ivLast
        , androidx.constraintlayout.utils.widget.ImageFilterView ivPause
        , androidx.constraintlayout.utils.widget.ImageFilterView ivPlay
        , androidx.constraintlayout.utils.widget.ImageFilterView ivRight
        , androidx.constraintlayout.utils.widget.ImageFilterView ivSearch
        , View line
        , com.telnevan.android.daily.dance.widget.CircleBarView progressBarView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleTextView
        , com.telnevan.android.daily.dance.widget.PingFangTextView durationTextView
        , com.telnevan.android.daily.dance.widget.PingFangTextView chapterTextView
        , android.widget.TextView tvNum
        , android.widget.TextView tvTitle
        ) {
        // ivSearch and tvTitle are accepted but stored in no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        // clBottom is stored as topLayout, clSearch as bottomLayout and clSelect as clSelect.
        this.topLayout = clBottom;
        this.bottomLayout = clSearch;
        this.clSelect = clSelect;
        // editText becomes searchEditText, ivCover becomes shapeableImageView and ivLast becomes
        // prevImageFilterView.
        this.searchEditText = editText;
        this.imageFilterView = imageFilterView;
        this.shapeableImageView = ivCover;
        this.prevImageFilterView = ivLast;
        // ivPause is stored as ivNext and ivPlay as ivPlay.
        this.ivNext = ivPause;
        this.ivPlay = ivPlay;
        this.recyclerView = recyclerView;
        // ivRight is stored as moreImageFilterView, tvNum as countTextView and line as divider.
        this.moreImageFilterView = ivRight;
        this.countTextView = tvNum;
        this.titleTextView = titleTextView;
        this.progressBarView = progressBarView;
        this.divider = line;
        // The subclass passes bindings[16], mapped from the tv_chapter_name id, as chapterTextView
        // and the tag-found bindings[5] as durationTextView. In this parameter list,
        // durationTextView comes before chapterTextView.
        this.chapterTextView = chapterTextView;
        this.durationTextView = durationTextView;
    }
    /**
     * Implemented by the subclass, which applies the listener to ten of the stored views; null
     * removes their handlers.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
