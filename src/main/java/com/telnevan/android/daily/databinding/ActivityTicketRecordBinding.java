/*
 * Declares the views a ticket record screen exposes, a shared click listener and the abstract
 * setter through which the implementation rebinds that listener. Subclasses pass already-located
 * views into the constructor, which keeps four of them as final fields.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityTicketRecordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final View viewDiv;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Bindable, so changes can be announced through notifyPropertyChanged. The subclass setter
     * assigns it before it schedules a rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    public ActivityTicketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , TextView titleText
        , View viewDiv
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilterView = imageFilterView;
        this.magicIndicator = magicIndicator;
        this.viewDiv = viewDiv;
        this.viewPager = viewPager;
    }
    /**
     * Assigning mClickListener alone updates no view, so implementations record the change in
     * their flags and request a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
