/*
 * Declares two text-view fields and a bindable click listener for the mall layout. Unlike the
 * sibling bindings, it declares no abstract setClickListener, so the subclass sets the listener
 * only through setVariable.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMallBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @Bindable
    public View.OnClickListener mClickListener;
    public FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        // The subclass passes 0 observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
