/*
 * Declares the views of the task center screen that callers can reach, and the listener slot that
 * its subclass binds. ActivityTaskCenterBindingImpl locates every view and passes them to the
 * constructor in a fixed order. The constructor keeps twenty of them in public final fields,
 * several under new names. setClickListener is left to the subclass, which stores the listener
 * into mClickListener and applies it on the next binding pass.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.NoMultiClickConstraintLayout;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityTaskCenterBinding
        extends ViewDataBinding {

    /**
     * ActivityTaskCenterBindingImpl stores the listener in mClickListener and marks it dirty, so
     * the next binding pass assigns it to the clickable views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public final ConstraintLayout clWithdrawEnter;
    @NonNull
    public final ImageFilterView bgImage;
    @NonNull
    public final ImageView limitTaskProcessImage;
    @NonNull
    public final ConstraintLayout limitTaskLayout;
    @NonNull
    public final RecyclerView challengeList;
    @NonNull
    public final RecyclerView signDayList;
    @NonNull
    public final DingTextView coinText;
    @NonNull
    public final DingTextView dailyLimitCoinsText;
    @NonNull
    public final TextView firstRewardInfoText;
    @NonNull
    public final NoMultiClickTextView limitTaskStatusText;
    @NonNull
    public final PingFangTextView limitTaskTipsText;
    @NonNull
    public final TextView limitTaskTotalRewardText;
    @NonNull
    public final PingFangTextView pingFangText;
    @NonNull
    public final NoMultiClickTextView actionText;
    @NonNull
    public final TextView withdrawMoneyText;
    @NonNull
    public final View dailyTaskStartView;
    @NonNull
    public final View actionView;
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final ConstraintLayout taskLayout;
    @NonNull
    public final NoMultiClickConstraintLayout multiClickLayout;

    /**
     * Parameters are positional: the subclass passes 34 views in exactly this order, and swapping
     * two of the same type would still compile but bind the wrong view. Fields take their value
     * from the parameter, not from a same-named layout id: clTotalLimit becomes taskLayout,
     * clLimitTask becomes limitTaskLayout, clMultiClick becomes multiClickLayout and
     * viewDailyTaskStart becomes dailyTaskStartView.
     */
    public ActivityTaskCenterBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
            , ImageView bgLimitTaskProcessLine, ConstraintLayout clChallengeTask
            , ConstraintLayout clDailyTask, ConstraintLayout clLimitTask
            , NoMultiClickConstraintLayout clMultiClick, ConstraintLayout clSign
            , ConstraintLayout clTotalLimit, ConstraintLayout clWithdrawEnter
            , ImageFilterView bgImage, ImageView ivBigCoin, ImageView ivBoard
            , ImageView limitTaskProcessImage, ImageView ivTopBg
            , RecyclerView challengeList, RecyclerView signDayList
            , RecyclerView taskList, TextView tvChallengeTaskTitle
            , DingTextView coinText, DingTextView dailyLimitCoinsText
            , TextView tvDailyLimitTaskTitle, TextView tvDailyTaskTitle
            , TextView firstRewardInfoText, NoMultiClickTextView limitTaskStatusText
            , PingFangTextView limitTaskTipsText, TextView limitTaskTotalRewardText
            , PingFangTextView myCoinText, PingFangTextView pingFangText
            , NoMultiClickTextView actionText, TextView tvTicket
            , TextView tvTitle, TextView withdrawText
            , TextView withdrawMoneyText, View viewDailyTaskStart
            , View actionView) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clWithdrawEnter = clWithdrawEnter;
        // For example, the subclass passes bindings[3] seventh, so taskLayout is the view at index
        // 3, one of the views that receive the click listener.
        this.taskLayout = clTotalLimit;
        this.limitTaskLayout = clLimitTask;
        this.multiClickLayout = clMultiClick;
        this.bgImage = bgImage;
        this.limitTaskProcessImage = limitTaskProcessImage;
        this.challengeList = challengeList;
        this.signDayList = signDayList;
        this.taskList = taskList;
        this.coinText = coinText;
        this.dailyLimitCoinsText = dailyLimitCoinsText;
        this.firstRewardInfoText = firstRewardInfoText;
        this.limitTaskStatusText = limitTaskStatusText;
        this.limitTaskTipsText = limitTaskTipsText;
        this.limitTaskTotalRewardText = limitTaskTotalRewardText;
        this.pingFangText = pingFangText;
        this.actionText = actionText;
        this.withdrawMoneyText = withdrawMoneyText;
        this.dailyTaskStartView = viewDailyTaskStart;
        this.actionView = actionView;
    }

    /**
     * Written by the subclass's setClickListener and read once per binding pass. It is null until
     * a listener is set, and views receive null on any pass before that.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

}
