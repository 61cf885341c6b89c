/*
 * Abstract binding for the withdraw screen layout. It holds final references to the views a caller
 * works with, from the avatar and name labels to the rule and withdraw lists, plus one bindable
 * click listener. The concrete subclass resolves the views from the inflated hierarchy and passes
 * them to the constructor. It implements setClickListener so that the listener reaches the
 * clickable views on the next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.DingTextView;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {

    /**
     * One listener is shared by every clickable view in this layout. The subclass applies it to
     * those views in executeBindings. Assigning the field directly sets no dirty bit, so the views
     * only pick it up on a later pass that has one.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ImageFilterView filterImage;

    @NonNull
    public final ShapeableImageView headImage;

    @NonNull
    public final ImageFilterView payTypeImage;

    @NonNull
    public final RecyclerView ruleList;

    @NonNull
    public final RecyclerView withdrawList;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final DingTextView totalMoneyText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView withdrawButton;
    @NonNull
    public final TextView withDrawTitleText;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0. Views must arrive in the order the subclass's super call lists them, because
     * same-typed neighbours would be swapped without any error.
     */
    public ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageFilterView filterImage, ShapeableImageView headImage, ImageFilterView payTypeImage, RecyclerView ruleList, RecyclerView withdrawList, TextView tv3, TextView titleText, TextView hintText, TextView totalMoneyText, DingTextView textView, TextView nameText, TextView tvTitle, TextView withdrawButton, TextView withDrawTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.headImage = headImage;
        this.payTypeImage = payTypeImage;
        this.ruleList = ruleList;
        this.withdrawList = withdrawList;
        this.titleText = titleText;
        this.hintText = hintText;
        this.totalMoneyText = textView;
        this.nameText = nameText;
        this.withdrawButton = withdrawButton;
        this.withDrawTitleText = withDrawTitleText;
    }

    /**
     * The subclass stores the listener, marks it dirty and requests a rebind. Null is allowed and
     * is handed on to the views as is.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
