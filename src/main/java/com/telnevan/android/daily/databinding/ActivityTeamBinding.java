/*
 * Declares the team screen views that callers can reach, and the listener slot its subclass binds.
 * The constructor stores five views passed in a fixed order, renaming clTitle to firstImage and
 * clTeam to secondImage. The subclass supplies setClickListener and applies mClickListener to
 * views on each binding pass.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTeamBinding
        extends ViewDataBinding {

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public final ImageFilterView firstImage;
    @NonNull
    public final ImageFilterView secondImage;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final NoMultiClickTextView actionText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Order is positional: the subclass passes slots 1, 2, 4, 3 and 5, so firstImage is slot 1 and
     * actionText is slot 3.
     */
    public ActivityTeamBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount
            , ImageFilterView clTitle, ImageFilterView clTeam
            , MagicIndicator magicIndicator
            , NoMultiClickTextView actionText
            , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = clTitle;
        this.secondImage = clTeam;
        this.magicIndicator = magicIndicator;
        this.actionText = actionText;
        this.viewPager = viewPager;
    }

    @Bindable
    public android.view.View.OnClickListener mClickListener;

}
