package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_publish_mix layout (magicIndicator, viewPager, llDanceSong,
 * tvGoOpenPermission). Views are assigned once in the constructor. The click listener is the
 * layout's only variable.
 */
public abstract class ActivityPublishMixBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout llDanceSong;

    @NonNull
    public final TextView tvGoOpenPermission;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityPublishMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator,
            ViewPager2 viewPager,
            LinearLayout llDanceSong,
            TextView tvGoOpenPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.llDanceSong = llDanceSong;
        this.tvGoOpenPermission = tvGoOpenPermission;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
