/*
 * Base type for the fragment_home_category binding. The subclass passes in nine inflated views,
 * which are stored unchanged as final public fields, and the click listener is the single mutable
 * value. setClickListener is abstract, so how the listener is stored and applied is left to the
 * subclass; getClickListener only reads the field.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

/**
 * Binding for the fragment_home_category layout. rvTop is the rv_category list and rvBottom the
 * rv_data list; rootLayout, tvFirst and tvSecond take the click listener.
 */
public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageFilterView ivSearch;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final PingFangTextView tv;

    @NonNull
    public final NoMultiClickTextView tvFirst;

    @NonNull
    public final NoMultiClickTextView tvSecond;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Each argument goes into the field of the same name with no null check. The fields are final,
     * so these views cannot be swapped after construction.
     */
    public FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clContent,
            ConstraintLayout rootLayout,
            ImageFilterView ivSearch,
            LinearLayout ll,
            RecyclerView rvTop,
            RecyclerView rvBottom,
            PingFangTextView tv,
            NoMultiClickTextView tvFirst,
            NoMultiClickTextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.rootLayout = rootLayout;
        this.ivSearch = ivSearch;
        this.ll = ll;
        this.rvTop = rvTop;
        this.rvBottom = rvBottom;
        this.tv = tv;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * Returns the last value held in the public mClickListener, or null before any is set. A
     * direct write to that field also shows here, but it skips whatever the subclass setter does.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract here; each subclass decides how a stored listener reaches its views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
