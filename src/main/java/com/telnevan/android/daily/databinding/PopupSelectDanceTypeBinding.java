/*
 * Abstract binding base for the dance-type picker popup; the constructor passes the component,
 * root and field count to ViewDataBinding and keeps the four divider views in non-null public
 * final fields.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;
import com.weigan.loopview.LoopView;

public abstract class PopupSelectDanceTypeBinding extends ViewDataBinding {
    /**
     * Filled from slot 8 of the subclass's bindings array, which is mapped from R.id.view_div.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    /**
     * Filled from slot 3, which is mapped from R.id.view_top_div.
     */
    @NonNull
    public final View topDivider;

    public PopupSelectDanceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LoopView loopViewType, LoopView loopViewTypeParent, PingFangTextView tvConfirm, TextView tvTitle, View dividerView, View secondDivider, View thirdDivider, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.topDivider = topDivider;
    }
}
