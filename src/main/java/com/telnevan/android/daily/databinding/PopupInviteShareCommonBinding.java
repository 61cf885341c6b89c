package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The four option layouts and tvCancel are kept because the implementing class attaches
 * mClickListener to all five. One listener serves all of them, so it must tell them apart by the
 * clicked view.
 */
public abstract class PopupInviteShareCommonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstOptionLayout;
    @NonNull
    public final LinearLayout secondOptionLayout;
    @NonNull
    public final LinearLayout thirdOptionLayout;
    @NonNull
    public final LinearLayout fourthOptionLayout;
    @NonNull
    public final TextView tvCancel;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The option layouts come from slots 3, 2, 1 and 4. For example, firstOptionLayout is slot 3
     * and thirdOptionLayout is slot 1.
     */
    public PopupInviteShareCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.core.widget.NestedScrollView clShot
        , android.widget.LinearLayout firstOptionLayout
        , android.widget.LinearLayout secondOptionLayout
        , android.widget.LinearLayout thirdOptionLayout
        , android.widget.LinearLayout fourthOptionLayout
        , android.widget.TextView tvCancel
        , android.widget.TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.tvCancel = tvCancel;
    }
}
