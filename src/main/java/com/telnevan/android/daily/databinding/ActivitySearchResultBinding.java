/*
 * Base of a search-result screen's binding. It holds four views as final public fields plus a
 * bindable click listener, and leaves the setter to a subclass that stores the listener and
 * schedules its application to the views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView actionText;

    /**
     * Written by the subclass setter. The views receive it only when executeBindings next runs.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Arguments are positional. The binding component, root and observable-field count go to
     * ViewDataBinding before the views are stored.
     */
    public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, RecyclerView resultList, View topView, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.topView = topView;
        this.actionText = actionText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
