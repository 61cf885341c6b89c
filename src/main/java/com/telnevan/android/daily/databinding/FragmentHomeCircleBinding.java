/*
 * Declares the typed view fields for the home-circle layout: a root constraint layout, an edit
 * text, a magic indicator, a refresh layout and a recycler view, plus a bindable click listener. A
 * subclass finds the views and passes them to the constructor, which stores each one in a final
 * field. setClickListener is left to the subclass, which also decides which views receive the
 * listener.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeCircleBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView rvData;
    /**
     * Holds the listener that the subclass's executeBindings applies. It changes only through
     * setClickListener or setVariable.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    public FragmentHomeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , EditText editText
        , MagicIndicator magicIndicator
        , RecyclerView rvData
        , SmartRefreshLayout smartRefreshLayout
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.magicIndicator = magicIndicator;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
