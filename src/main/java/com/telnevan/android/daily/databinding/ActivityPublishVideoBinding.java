/*
 * Holds typed references to the publish-video form's views and its bindable click handler, for a
 * subclass to fill in and wire up. The constructor hands its first three arguments to
 * ViewDataBinding and copies fifteen views into final fields. Field and parameter names do not
 * always match: titleText is stored as tagText.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.NoMultiClickConstraintLayout;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangEditTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityPublishVideoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final NoMultiClickConstraintLayout formLayout;

    @NonNull
    public final PingFangTextView tagText;

    /**
     * Holds the handler last given to setClickHandler; the subclass reads it when bindings run.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    @NonNull
    public final PingFangEditTextView titleInput;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final ImageFilterView arrowImage;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDanceTypeName;

    @NonNull
    public final NoMultiClickTextView tvDraft;

    @NonNull
    public final PingFangTextView danceTypeText;

    @NonNull
    public final TextView tvPublishCircle;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView tvReasonTitle;

    @NonNull
    public final View tipView;

    /**
     * Order is the contract with the subclass. There are six TextView and three PingFangTextView
     * arguments, so a swap among them compiles but stores the wrong view in a field.
     */
    public ActivityPublishVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout footerLayout,
            NoMultiClickConstraintLayout formLayout, PingFangTextView titleText,
            PingFangEditTextView titleInput, ImageView tipIcon,
            ImageFilterView arrowImage, ShapeableImageView coverImage, TextView tvChange,
            TextView tvDanceTypeName, NoMultiClickTextView tvDraft, PingFangTextView privacyLabel,
            PingFangTextView danceTypeText, TextView publishLabel, TextView tvPublishCircle,
            TextView tipText, TextView tvReasonTitle, View tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.formLayout = formLayout;
        // The titleText argument is kept in tagText; no field is named titleText.
        this.tagText = titleText;
        this.titleInput = titleInput;
        this.tipIcon = tipIcon;
        this.arrowImage = arrowImage;
        this.coverImage = coverImage;
        this.tvChange = tvChange;
        this.tvDanceTypeName = tvDanceTypeName;
        this.tvDraft = tvDraft;
        this.danceTypeText = danceTypeText;
        this.tvPublishCircle = tvPublishCircle;
        this.tipText = tipText;
        this.tvReasonTitle = tvReasonTitle;
        this.tipView = tipView;
    }

    /**
     * Abstract; the subclass stores the handler and rebinds so that it reaches the form's
     * clickable views.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
