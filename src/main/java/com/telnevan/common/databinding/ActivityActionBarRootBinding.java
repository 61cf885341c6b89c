/*
 * Abstract binding type for the action bar layout. It only holds the views;
 * ActivityActionBarRootBindingImpl finds them in the inflated tree and passes them to this
 * constructor in a fixed order.
 */
package com.telnevan.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The action bar every BaseActivity shows above its content: back, title and a right action. */
public abstract class ActivityActionBarRootBinding extends ViewDataBinding {

    /**
     * This is the layout's root view; the Impl passes binding slot 0 here, so it is the same view
     * as the binding's root.
     */
    public final View actionBar;
    public final ImageView backButton;
    public final TextView titleView;
    public final TextView rightText;
    public final ImageView rightIcon;
    public final View rightView;

    protected ActivityActionBarRootBinding(Object bindingComponent, View root, int localFieldCount,
            View actionBar, ImageView backButton, TextView titleView, TextView rightText,
            ImageView rightIcon, View rightView) {
        // The Impl passes 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.backButton = backButton;
        this.titleView = titleView;
        this.rightText = rightText;
        this.rightIcon = rightIcon;
        this.rightView = rightView;
    }
}
