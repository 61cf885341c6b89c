/*
 * Abstract binding for the dance-song picker popup, exposing its search edit text, tab indicator,
 * title view and ViewPager2 as non-null final fields set once in the constructor, plus a bindable
 * click listener that the subclass applies to a view.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.widget.PingFangEditTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PopupSelectDanceSongBinding extends ViewDataBinding {
    /**
     * Set through setVariable with id 1, and null until then.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final PingFangEditTextView pingFangEditText;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View titleView;
    @NonNull
    public final ViewPager2 viewPager;
    public PopupSelectDanceSongBinding(Object _bindingComponent, View _root, int _localFieldCount, PingFangEditTextView pingFangEditText, MagicIndicator magicIndicator, View titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pingFangEditText = pingFangEditText;
        this.magicIndicator = magicIndicator;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
