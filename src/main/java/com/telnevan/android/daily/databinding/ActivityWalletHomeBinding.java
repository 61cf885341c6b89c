/*
 * Declares the wallet home screen's views, a bindable click listener and the abstract setter used
 * to change it. The subclass locates twenty-three views and passes them in the parameter order
 * below. Thirteen of them are kept as final fields for callers, among them the three constraint
 * layouts and the two text views that the implementation wires to the shared listener.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityWalletHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout balanceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exchangeLayout;
    @NonNull
    public final View guideStart;
    @NonNull
    public final View guideEnd;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView exchangeList;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.DingTextView coinText;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.DingTextView curMoneyText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangTextView exchangeRateText;
    @NonNull
    public final com.telnevan.android.daily.dance.widget.PingFangTextView exchangeText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Holds the last listener passed to setClickListener. Writing the field directly marks nothing
     * dirty, so views keep the old listener until a later rebind reapplies it.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * The parameter order differs from the subclass's slot numbering, so each position must be
     * matched against the cast list that calls this constructor. For example, contentLayout is
     * fourth here but comes from slot 5 there.
     */
    public ActivityWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clCoins
        , androidx.constraintlayout.widget.ConstraintLayout clCurMoney
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout balanceLayout
        , androidx.constraintlayout.widget.ConstraintLayout exchangeLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
        , View guideStart
        , View guideEnd
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.recyclerview.widget.RecyclerView exchangeList
        , com.telnevan.android.daily.dance.widget.DingTextView coinText
        , TextView coinLeftText
        , com.telnevan.android.daily.dance.widget.DingTextView curMoneyText
        , com.telnevan.android.daily.dance.widget.PingFangTextView curMoneyTitleText
        , TextView subText
        , TextView exchangeMoneyTitleText
        , TextView exchangeOtherCoinText
        , com.telnevan.android.daily.dance.widget.PingFangTextView exchangeRateText
        , com.telnevan.android.daily.dance.widget.PingFangTextView exchangeText
        , TextView withdrawArrowText
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The local field count is passed on unchanged; the subclass supplies 0, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.balanceLayout = balanceLayout;
        this.exchangeLayout = exchangeLayout;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.magicIndicator = magicIndicator;
        this.exchangeList = exchangeList;
        this.coinText = coinText;
        this.curMoneyText = curMoneyText;
        this.subText = subText;
        this.exchangeRateText = exchangeRateText;
        this.exchangeText = exchangeText;
        this.viewPager = viewPager;
    }
    /**
     * The implementation stores the listener, marks it dirty and requests a rebind, and that
     * rebind assigns it to five views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
