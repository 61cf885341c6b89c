/*
 * Holds final references to the five views of the ticket-rank layout and a bindable click
 * listener. A subclass supplies the views through the constructor and must implement
 * setClickListener, while getClickListener only reads the stored field.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.widget.PingFangTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_ticket_rank layout: top image (takes the click listener), header
 * background, tab indicator, update time and pager.
 */
public abstract class ActivityTicketRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView topImage;

    @NonNull
    public final ImageView headerBackground;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final PingFangTextView tvUpdateTime;

    @NonNull
    public final ViewPager2 viewPager;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The views are taken in this order and assigned once after the super call, so a subclass must
     * pass them in the same order.
     */
    public ActivityTicketRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView topImage,
            ImageView headerBackground,
            MagicIndicator tabIndicator,
            PingFangTextView tvUpdateTime,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.headerBackground = headerBackground;
        this.tabIndicator = tabIndicator;
        this.tvUpdateTime = tvUpdateTime;
        this.viewPager = viewPager;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the last listener stored, or null if none was set.
        return mClickListener;
    }

    /**
     * Writing mClickListener directly bypasses any rebind scheduling that the implementation of
     * this method performs.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
