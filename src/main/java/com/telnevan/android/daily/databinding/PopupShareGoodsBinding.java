/*
 * Abstract binding for the goods-sharing popup; it keeps the share container as a non-null final
 * field and holds a bindable click listener that the subclass applies to that container.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupShareGoodsBinding extends ViewDataBinding {
    /**
     * Written by setVariable with id 1.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout shareContainer;
    public PopupShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout llQq, LinearLayout shareContainer, LinearLayout llWxFriend, LinearLayout llWxTimeline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareContainer = shareContainer;
    }

}
