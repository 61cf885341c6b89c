/*
 * Declares the view handles of the new-user reward progress popup. Eleven views are passed in, but
 * only five are kept as final fields: the progress image, the total-reward text, both remaining
 * tips and the withdraw amount. The rest are not retained, and the class declares no bindable
 * variable.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class PopupFreshUserRewardProcessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView limitTaskProcessImage;
    @NonNull
    public final TextView limitTaskTotalReward;
    @NonNull
    public final PingFangTextView remainTips;
    @NonNull
    public final TextView remainTips2;
    @NonNull
    public final TextView withdrawMoney;

    public PopupFreshUserRewardProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgLimitTaskProcessLine
        , androidx.constraintlayout.widget.ConstraintLayout clBody
        , android.widget.ImageView ivBigCoin
        , android.widget.ImageView ivClose
        , android.widget.ImageView limitTaskProcessImage
        , android.widget.ImageView confirmView
        , android.widget.TextView limitTaskTotalReward
        , com.telnevan.android.daily.dance.widget.PingFangTextView remainTips
        , android.widget.TextView remainTips2
        , com.telnevan.android.daily.dance.widget.PingFangTextView tvTips
        , android.widget.TextView withdrawMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // limitTaskProcessImage is the view with id iv_limit_daily_task_process, as the
        // implementing class maps it.
        this.limitTaskProcessImage = limitTaskProcessImage;
        this.limitTaskTotalReward = limitTaskTotalReward;
        this.remainTips = remainTips;
        this.remainTips2 = remainTips2;
        this.withdrawMoney = withdrawMoney;
    }
}
