package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_team_popular_rank layout (dateText, magicIndicator, topImage,
 * viewPager). Views are assigned once in the constructor. The click listener is the layout's
 * only variable.
 */
public abstract class ActivityTeamPopularRankBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ViewPager2 viewPager;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityTeamPopularRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText,
            MagicIndicator magicIndicator,
            ImageView topImage,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.magicIndicator = magicIndicator;
        this.topImage = topImage;
        this.viewPager = viewPager;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
