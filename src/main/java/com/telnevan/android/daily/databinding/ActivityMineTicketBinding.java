/*
 * Abstract typed view holder for a ticket layout. The subclass maps the inflated tree and passes
 * each view in, and this class keeps some of them as final fields. It also declares the bindable
 * click-listener field and the abstract setter, which the subclass implements to store the
 * listener and mark it dirty.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityMineTicketBinding extends ViewDataBinding {

    @NonNull
    public final DingTextView dingTextView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final PingFangTextView firstPingFangTextView;
    @NonNull
    public final PingFangTextView secondPingFangTextView;
    @NonNull
    public final DingTextView secondDingTextView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * Written only by setClickListener; the subclass's executeBindings reads it after clearing the
     * dirty flags.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityMineTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView
        , android.widget.ImageView ivTopBg
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , DingTextView dingTextView
        , android.widget.TextView tvCoinsHint
        , android.widget.TextView tvExchangeOther
        , android.widget.TextView secondTextView
        , android.widget.TextView tvLeftTicketHome
        , PingFangTextView firstPingFangTextView
        , PingFangTextView secondPingFangTextView
        , DingTextView secondDingTextView
        , android.widget.TextView tvTicketCountUnit
        , android.widget.TextView tvTicketExchangeRate
        , android.widget.TextView tvTitle
        ) {
        // Ten of the fifteen views passed in are stored; ivTopBg, tvExchangeOther,
        // tvLeftTicketHome, tvTicketCountUnit and tvTitle are kept in no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageFilterView = imageFilterView;
        this.recyclerView = recyclerView;
        this.dingTextView = dingTextView;
        // Field names differ from parameter names here: tvCoinsHint is stored as firstTextView and
        // tvTicketExchangeRate as thirdTextView.
        this.firstTextView = tvCoinsHint;
        this.secondTextView = secondTextView;
        this.firstPingFangTextView = firstPingFangTextView;
        this.secondPingFangTextView = secondPingFangTextView;
        this.secondDingTextView = secondDingTextView;
        this.thirdTextView = tvTicketExchangeRate;
    }
    /**
     * Implemented by the subclass; a null listener is passed straight to the views by
     * executeBindings, removing their click handlers.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
