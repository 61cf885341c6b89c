package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_team_popular layout (popularText, recyclerView, tvRegionCount,
 * llRoot). Views are assigned once in the constructor. The click listener is the layout's only
 * variable.
 */
public abstract class FragmentTeamPopularBinding extends ViewDataBinding {

    @NonNull
    public final TextView popularText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvRegionCount;

    @NonNull
    public final LinearLayout llRoot;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public FragmentTeamPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView popularText,
            RecyclerView recyclerView,
            TextView tvRegionCount,
            LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popularText = popularText;
        this.recyclerView = recyclerView;
        this.tvRegionCount = tvRegionCount;
        this.llRoot = llRoot;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
