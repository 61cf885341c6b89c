/*
 * Abstract binding for a layout with a root tab LinearLayout, an order LinearLayout, two
 * PingFangTextView labels and two RecyclerViews. The subclass resolves the six views and passes
 * them to the constructor, which copies each into the same-named field, and no bindable variables
 * are declared.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class FragmentAuthorHomeVideoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RecyclerView dataList;
    @NonNull
    public final RecyclerView statusList;
    @NonNull
    public final PingFangTextView tvHottest;
    @NonNull
    public final PingFangTextView tvLatest;

    /**
     * The parameter order must match the subclass's super call, since same-typed neighbours such
     * as the two layouts, the two lists or the two labels would be swapped without any error.
     */
    public FragmentAuthorHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout orderLayout, LinearLayout tabLayout, RecyclerView dataList, RecyclerView statusList, PingFangTextView tvHottest, PingFangTextView tvLatest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.tabLayout = tabLayout;
        this.dataList = dataList;
        this.statusList = statusList;
        this.tvHottest = tvHottest;
        this.tvLatest = tvLatest;
    }
}
