/*
 * Abstract view holder for a layout with a MagicIndicator, a ViewPager2 and a TextView. The
 * subclass supplies the views and implements the click-listener setter declared here.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final TextView textView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , TextView textView
        , androidx.viewpager2.widget.ViewPager2 vp2
        ) {
        // flContent is accepted but kept in no field, and vp2 is stored as viewPager.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.textView = textView;
        this.viewPager = vp2;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
