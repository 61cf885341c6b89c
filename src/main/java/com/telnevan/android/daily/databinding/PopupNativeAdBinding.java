/*
 * Base binding for the native-ad popup, whose nine views include the ad library's container and
 * logo image views. It keeps none of them as fields, so only the binding component, root and field
 * count reach ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupNativeAdBinding extends ViewDataBinding {
    public PopupNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAdRoot
        , android.widget.ImageView ivCloseAd
        , com.anythink.nativead.api.ATNativeAdView nativeAdContainer
        , FrameLayout nativeAdContentImageArea
        , TextView nativeAdFrom
        , com.anythink.nativead.api.ATNativeImageView nativeAdLogo
        , android.widget.FrameLayout nativeAdLogoContainer
        , android.widget.TextView tvAdCheck
        , android.widget.TextView tvAdName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
