/*
 * Base of a splash screen layout's binding. It holds two image views, a RelativeLayout, a
 * ConstraintLayout and a FrameLayout as final public fields. The constructor assigns them in
 * argument order after ViewDataBinding receives the binding component, root and observable-field
 * count, and an abstract click-listener setter is left for a subclass to implement.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView ivBg;

    @NonNull
    public final ImageFilterView ivLogo;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Arguments are positional. The two ImageFilterView parameters share a type, so their order
     * alone decides which becomes ivBg and which becomes ivLogo.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageFilterView ivBg, ImageFilterView ivLogo, RelativeLayout rootLayout,
        ConstraintLayout contentLayout, FrameLayout frameContainer) {
        // The base constructor runs first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
