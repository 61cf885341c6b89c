/*
 * Declares the views of the fragment_team_popular_rank layout and the click listener variable that
 * the generated implementation applies. The implementation's private constructor casts binding
 * slots 1 to 8 and passes them here in the same order as the parameters, so reordering either side
 * swaps views between fields. The listener field is public and read through getClickListener.
 * Writes go through the abstract setClickListener so the implementation can flag a rebind.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_team_popular_rank layout (8 views). Views are assigned once in the
 * constructor. The click listener is the layout's only variable.
 */
public abstract class FragmentTeamPopularRankBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView lastText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView popularText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGoRank;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Parameter order matches viewIds order: actionText is slot 1 and tvGoRank slot 8.
     */
    public FragmentTeamPopularRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionText,
            ImageView coverImage,
            TextView lastText,
            TextView nameText,
            TextView popularText,
            TextView rankText,
            RecyclerView recyclerView,
            TextView tvGoRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.coverImage = coverImage;
        this.lastText = lastText;
        this.nameText = nameText;
        this.popularText = popularText;
        this.rankText = rankText;
        this.recyclerView = recyclerView;
        this.tvGoRank = tvGoRank;
    }

    /**
     * Returns whatever was last stored, possibly null, without waiting for a rebind.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
