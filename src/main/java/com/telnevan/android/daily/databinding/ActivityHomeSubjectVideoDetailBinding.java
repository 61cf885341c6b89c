/*
 * Holds the two views of a video-detail screen, the list and the top background, as final non-null
 * references. It declares the click-handler setter for a subclass to supply. The subclass passes
 * the views in the order rvData, then viewBgTop.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;

public abstract class ActivityHomeSubjectVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final ShapeView viewBgTop;

    public ActivityHomeSubjectVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvData
        , ShapeView viewBgTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.viewBgTop = viewBgTop;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
