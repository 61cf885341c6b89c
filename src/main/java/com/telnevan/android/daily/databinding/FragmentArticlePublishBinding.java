/*
 * Abstract binding for the article publish layout. It holds final references to the title and
 * content edit fields and their count labels, an image list, an agree image, the privacy and
 * reason labels, and a bindable click listener shared by several views. The concrete subclass
 * resolves the views and passes them to the constructor. It implements setClickListener so that
 * the listener reaches those views on the next binding pass.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.PingFangEditTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class FragmentArticlePublishBinding extends ViewDataBinding {

    /**
     * The subclass reads this in executeBindings and applies it to each clickable view. Writing it
     * directly sets no dirty bit, so the views only see it after a pass that has one.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final PingFangEditTextView contentEdit;
    @NonNull
    public final PingFangEditTextView titleEdit;

    @NonNull
    public final ImageView agreeImage;
    @NonNull
    public final ImageFilterView avatarFilter;
    @NonNull
    public final RecyclerView shopImageList;

    @NonNull
    public final TextView contentCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PingFangTextView privacyText;
    @NonNull
    public final TextView tvPublishCircle;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView reasonTitleText;
    @NonNull
    public final TextView titleCountText;

    /**
     * Each field is copied from the parameter of the same name. The order must match the
     * subclass's super call, because same-typed neighbours such as the two edit fields would be
     * swapped without any error.
     */
    public FragmentArticlePublishBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ConstraintLayout cardLayout, PingFangEditTextView contentEdit, PingFangEditTextView titleEdit, ImageView agreeImage, ImageFilterView avatarFilter, RecyclerView shopImageList, TextView contentCountText, TextView titleText, PingFangTextView tvPrivacy, PingFangTextView privacyText, TextView tvPublish, TextView tvPublishCircle, TextView tvReason, TextView reasonTitleText, TextView tvTitle, TextView titleCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.agreeImage = agreeImage;
        this.avatarFilter = avatarFilter;
        this.shopImageList = shopImageList;
        this.contentCountText = contentCountText;
        this.titleText = titleText;
        this.privacyText = privacyText;
        this.tvPublishCircle = tvPublishCircle;
        this.tvReason = tvReason;
        this.reasonTitleText = reasonTitleText;
        this.titleCountText = titleCountText;
    }

    /**
     * The subclass stores the listener, sets its dirty bit and requests a rebind. Null is allowed
     * and is what the views then receive.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
