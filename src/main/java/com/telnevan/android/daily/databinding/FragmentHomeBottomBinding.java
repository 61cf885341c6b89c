package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_home_bottom layout (ivBottom, recyclerView, ivBackToTop). Views are
 * assigned once in the constructor. The click listener is the layout's only variable.
 */
public abstract class FragmentHomeBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView ivBackToTop;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public FragmentHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBottom,
            RecyclerView recyclerView,
            ImageView ivBackToTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottom = ivBottom;
        this.recyclerView = recyclerView;
        this.ivBackToTop = ivBackToTop;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
