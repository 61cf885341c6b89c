/*
 * Base of a team-rank search screen's binding. It holds five views as final public fields plus a
 * bindable click listener, whose setter a subclass implements by scheduling the listener onto the
 * clickable views. The constructor forwards the binding component, root and observable-field count
 * to ViewDataBinding, then stores each view in the order its parameter arrives.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.PingFangEditTextView;

public abstract class ActivitySearchTeamRankBinding extends ViewDataBinding {

    @NonNull
    public final PingFangEditTextView searchInput;

    @NonNull
    public final ImageFilterView headerImage;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView actionText;

    /**
     * Holds the latest listener until executeBindings copies it onto the views.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Arguments are positional, so callers must pass the views in exactly this order.
     */
    public ActivitySearchTeamRankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PingFangEditTextView searchInput, ImageFilterView headerImage,
        RecyclerView rankList, View topView, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.headerImage = headerImage;
        this.rankList = rankList;
        this.topView = topView;
        this.actionText = actionText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
