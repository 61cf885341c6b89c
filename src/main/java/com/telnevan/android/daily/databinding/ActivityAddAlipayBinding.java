/*
 * Holds the input form of the add-account screen. It covers two clearable text inputs, two divider
 * views and a submit button. Only the submit button receives the click listener held in
 * mClickHandler.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.EditTextWithClear;

public abstract class ActivityAddAlipayBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithClear accountInput;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final EditTextWithClear nameInput;
    @NonNull
    public final TextView submitButton;
    /**
     * Set only on submitButton when the subclass rebinds.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * The account input comes first and the name input second. The image and the two label text
     * views are accepted but not stored.
     */
    public ActivityAddAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithClear accountInput, EditTextWithClear nameInput, ImageFilterView ivAlipay, View divider1, View divider2, TextView tv, TextView tv2, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.submitButton = submitButton;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
