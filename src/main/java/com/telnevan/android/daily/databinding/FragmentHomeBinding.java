/*
 * Base type for the fragment_home binding. The subclass constructor passes in the ten inflated
 * views, which are kept as final public fields that callers reach directly. The click listener is
 * the only mutable value. Callers should change it through setClickListener, which the subclass
 * implements to mark the binding dirty and schedule a rebind; getClickListener only reads the
 * field back.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_home layout (10 views). Views are assigned once in the constructor.
 * The click listener is the layout's only variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MagicIndicator categoryIndicator;

    @NonNull
    public final ConstraintLayout categoryLayout;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View viewProgress;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The arguments arrive in the same order as slots 1 to 10 of viewIds in
     * FragmentHomeBindingImpl. _localFieldCount goes straight to ViewDataBinding; the subclass
     * passes 0 because the layout observes no fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            MagicIndicator categoryIndicator,
            ConstraintLayout categoryLayout,
            ConstraintLayout clContainer,
            ConstraintLayout clProgress,
            MagicIndicator magicIndicator,
            SmartRefreshLayout smartRefreshLayout,
            RecyclerView rvCategory,
            ViewPager2 viewPager,
            View viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.categoryIndicator = categoryIndicator;
        this.categoryLayout = categoryLayout;
        this.clContainer = clContainer;
        this.clProgress = clProgress;
        this.magicIndicator = magicIndicator;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvCategory = rvCategory;
        this.viewPager = viewPager;
        this.viewProgress = viewProgress;
    }

    /**
     * Returns whatever mClickListener last held, or null before any listener is set. Because the
     * field is public, a direct write also shows up here, but it skips the dirty bit and rebind
     * that setClickListener triggers.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * FragmentHomeBindingImpl implements this by storing the listener, setting bit 0x1, notifying
     * property 1 and requesting a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
