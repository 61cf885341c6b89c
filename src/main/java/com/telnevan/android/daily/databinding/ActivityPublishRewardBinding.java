/*
 * Declares the typed view fields and the bindable click handler for the publish-reward screen. A
 * concrete subclass looks the views up and applies the handler to them. The constructor hands its
 * first three arguments to ViewDataBinding and keeps six of the views as final fields, so those
 * references are fixed once construction ends.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public abstract class ActivityPublishRewardBinding extends ViewDataBinding {

    @NonNull
    public final ATNativeAdView adContainer;

    @NonNull
    public final ImageFilterView filterImage;

    @NonNull
    public final RecyclerView rewardList;

    /**
     * Holds the last handler passed to setClickHandler; the subclass reads it each time its
     * bindings execute.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    @NonNull
    public final NoMultiClickTextView primaryButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final NoMultiClickTextView secondaryButton;

    /**
     * Arguments must arrive in exactly this order. The two NoMultiClickTextView arguments share a
     * type, as do the two TextView ones, so swapping either pair compiles but wires the wrong
     * view.
     */
    public ActivityPublishRewardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ATNativeAdView adContainer, ImageView arrowImage,
            ImageFilterView filterImage, ImageView bgImage, RecyclerView rewardList,
            NoMultiClickTextView primaryButton, TextView infoText,
            NoMultiClickTextView secondaryButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.filterImage = filterImage;
        this.rewardList = rewardList;
        this.primaryButton = primaryButton;
        this.infoText = infoText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Abstract, so the concrete subclass decides which views receive the handler and when it is
     * applied.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
