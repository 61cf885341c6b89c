package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_personal_recommend layout (firstImage, secondImage,
 * ivContentRecommendToggle). Views are assigned once in the constructor. The click listener is
 * the layout's only variable.
 */
public abstract class ActivityPersonalRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView ivContentRecommendToggle;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityPersonalRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage,
            ImageView secondImage,
            ImageView ivContentRecommendToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.ivContentRecommendToggle = ivContentRecommendToggle;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
