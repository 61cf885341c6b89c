/*
 * Declares the team detail views that callers can reach, and the listener slot its subclass binds.
 * The constructor stores three positional views under new names: firstImage as headerImage, rvData
 * as dataList and tvAction as actionText.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public abstract class ActivityTeamDetailBinding
        extends ViewDataBinding {

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public final ImageFilterView headerImage;
    @NonNull
    public final NoMultiClickTextView actionText;
    @NonNull
    public final RecyclerView dataList;

    /**
     * The subclass passes slots 1, 3 and 2, so headerImage is slot 1, dataList is slot 3 and
     * actionText is slot 2.
     */
    public ActivityTeamDetailBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
            , ImageFilterView firstImage
            , RecyclerView rvData
            , NoMultiClickTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = firstImage;
        this.dataList = rvData;
        this.actionText = tvAction;
    }

    @Bindable
    public android.view.View.OnClickListener mClickListener;

}
