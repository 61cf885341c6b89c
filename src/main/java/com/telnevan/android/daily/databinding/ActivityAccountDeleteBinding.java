/*
 * Holds the two text views of the account-deletion screen that code can reach.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView deleteAccountText;

    /**
     * Of the four views passed in, only the deletion and cancel text views are kept; the image and
     * the other text view are dropped.
     */
    public ActivityAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteAccountText, ImageFilterView iv, TextView tv, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccountText = deleteAccountText;
        this.cancelText = cancelText;
    }
}
