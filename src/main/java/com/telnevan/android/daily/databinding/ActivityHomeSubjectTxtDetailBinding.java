/*
 * Holds the six views of a text-detail screen as final, non-null references and leaves the
 * click-handler setter to a subclass. The subclass constructor passes the views in the order
 * clTitle, ivTitle, rvData, tvDesc, tvTitle, viewBgTop. Reordering the parameters here without
 * changing that call would store views in the wrong fields.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityHomeSubjectTxtDetailBinding extends ViewDataBinding {
    @NonNull
    public final ShapeConstraintLayout clTitle;
    @NonNull
    public final ImageFilterView ivTitle;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final PingFangTextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ShapeView viewBgTop;

    public ActivityHomeSubjectTxtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeConstraintLayout clTitle
        , ImageFilterView ivTitle
        , RecyclerView rvData
        , PingFangTextView tvDesc
        , TextView tvTitle
        , ShapeView viewBgTop
    ) {
        // Java requires the parent constructor to run first. Each field is then assigned once and
        // never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivTitle = ivTitle;
        this.rvData = rvData;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewBgTop = viewBgTop;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
