/*
 * Holds the views of the about-us screen. Five clickable rows share one click listener held in
 * mClickHandler. A subclass applies that listener when it rebinds.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVersionText;
    @NonNull
    public final ConstraintLayout clickableRowFive;
    @NonNull
    public final ConstraintLayout clickableRowFour;
    @NonNull
    public final ConstraintLayout clickableRowOne;
    @NonNull
    public final ConstraintLayout clickableRowThree;
    @NonNull
    public final ConstraintLayout clickableRowTwo;
    /**
     * The one listener that is set on all five rows; null clears their listeners on the next
     * rebind.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * Only the five rows and the version text are stored; the image and the other text views are
     * accepted but dropped. The version text arrives as tvAppVersion and is stored as
     * appVersionText.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clickableRowOne, ConstraintLayout clickableRowTwo, ConstraintLayout clickableRowThree, ConstraintLayout clickableRowFour, ConstraintLayout clickableRowFive, ImageFilterView iv, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvAppName, TextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableRowOne = clickableRowOne;
        this.clickableRowTwo = clickableRowTwo;
        this.clickableRowThree = clickableRowThree;
        this.clickableRowFour = clickableRowFour;
        this.clickableRowFive = clickableRowFive;
        this.appVersionText = tvAppVersion;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
