/*
 * Abstract binding for a layout whose root LinearLayout holds a MagicIndicator and a RecyclerView.
 * The subclass resolves the three views and hands them to the constructor, which copies each into
 * its field, and no bindable variables are declared.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAuthorHomeFavBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView dataList;

    public FragmentAuthorHomeFavBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabLayout, MagicIndicator magicIndicator, RecyclerView dataList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.magicIndicator = magicIndicator;
        this.dataList = dataList;
    }
}
