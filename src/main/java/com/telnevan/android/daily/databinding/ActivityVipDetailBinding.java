/*
 * Declares the VIP detail screen's views, a bindable click listener and the abstract setter that
 * refreshes it. The constructor receives fourteen located views in a fixed order from its subclass
 * and keeps ten of them as final fields. The subclass's casts from its bindings array have to line
 * up with this parameter order position by position.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityVipDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView introImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView introTitleList;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.AutoRecyclerView noticeList;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangTextView expiredDateText;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangTextView introText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView shapeTextView;
    @NonNull
    public final TextView titleText;
    /**
     * The subclass's executeBindings reads this field and applies it to three views. Assigning it
     * directly marks nothing dirty, so views keep the old listener until a rebind runs;
     * setClickListener is the path that schedules one.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    public ActivityVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView
        , ImageView bgImage
        , ImageView introImage
        , ImageView ivIntroTopBg
        , ImageView ivIntroTextBg
        , androidx.recyclerview.widget.RecyclerView introTitleList
        , com.telnevan.android.daily.dance.widget.AutoRecyclerView noticeList
        , Space spaceView
        , com.telnevan.android.daily.dance.widget.PingFangTextView expiredDateText
        , com.telnevan.android.daily.dance.widget.PingFangTextView introText
        , TextView bodyText
        , com.hjq.shape.view.ShapeTextView shapeTextView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilterView = imageFilterView;
        this.bgImage = bgImage;
        this.introImage = introImage;
        this.introTitleList = introTitleList;
        this.noticeList = noticeList;
        this.expiredDateText = expiredDateText;
        this.introText = introText;
        this.bodyText = bodyText;
        this.shapeTextView = shapeTextView;
        this.titleText = titleText;
    }
    /**
     * The implementation assigns the field, marks bit 0 dirty, announces property 1 and requests a
     * rebind, in that order.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
