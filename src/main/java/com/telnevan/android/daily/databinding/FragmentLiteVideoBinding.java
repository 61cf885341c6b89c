/*
 * Declares the typed view fields for the lite-video layout: a native ad view, a root constraint
 * layout, an image view, a plain click-area view and a ViewPager2, plus a bindable click listener.
 * The constructor only stores the views. Which of them receive the listener is decided by the
 * subclass's bindings.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.nativead.api.ATNativeAdView;

public abstract class FragmentLiteVideoBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adNativeView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View clickArea;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Written by the subclass's setClickListener and read when its bindings execute.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    public FragmentLiteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ATNativeAdView adNativeView
        , ConstraintLayout rootLayout
        , ImageView imageView
        , View clickArea
        , ViewPager2 viewPager
    ) {
        // The subclass passes 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adNativeView = adNativeView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.clickArea = clickArea;
        this.viewPager = viewPager;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
