/*
 * Holds the main screen's bottom tab container as a single final, non-null view reference, which
 * the subclass supplies from the layout's root slot.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.home_tab.tab_container.BottomTabContainerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomTabContainerView tabContainer;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomTabContainerView tabContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
    }

}
