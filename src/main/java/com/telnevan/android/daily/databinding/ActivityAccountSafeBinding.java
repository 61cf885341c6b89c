/*
 * Holds the six clickable rows of the account-security screen. All of them share the click
 * listener held in mClickHandler, which a subclass applies during rebinds.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickableRowFive;
    @NonNull
    public final RelativeLayout clickableRowFour;
    @NonNull
    public final RelativeLayout clickableRowOne;
    @NonNull
    public final RelativeLayout clickableRowSix;
    @NonNull
    public final RelativeLayout clickableRowThree;
    @NonNull
    public final RelativeLayout clickableRowTwo;
    /**
     * Set on every one of the six rows at the next rebind; null removes their listeners.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * All six rows are stored, and the parameters are named in order from one to six.
     */
    public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clickableRowOne, RelativeLayout clickableRowTwo, RelativeLayout clickableRowThree, RelativeLayout clickableRowFour, RelativeLayout clickableRowFive, RelativeLayout clickableRowSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableRowFive = clickableRowFive;
        this.clickableRowFour = clickableRowFour;
        this.clickableRowOne = clickableRowOne;
        this.clickableRowSix = clickableRowSix;
        this.clickableRowThree = clickableRowThree;
        this.clickableRowTwo = clickableRowTwo;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
