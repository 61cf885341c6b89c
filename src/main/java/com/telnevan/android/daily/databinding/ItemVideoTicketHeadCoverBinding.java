/*
 * Base binding for a layout holding a ShapeableImageView cover. The Impl subclass supplies that
 * view when it calls this constructor.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemVideoTicketHeadCoverBinding extends ViewDataBinding {


    public ItemVideoTicketHeadCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView ivCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
