/*
 * Declares the search screen's views: the input box, two AutoFlowLayoutEditText lists of terms, a
 * tab indicator over a ViewPager2 of results, and back, clear and search controls. It also holds a
 * bindable click handler. A subclass looks the views up and passes them in, and the constructor
 * copies all nine into final fields after handing its first three arguments to ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.widget.PingFangEditTextView;
import com.telnevan.common.widget.autoFlowLayout.AutoFlowLayoutEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchPreBinding extends ViewDataBinding {

    @NonNull
    public final PingFangEditTextView searchInput;

    @NonNull
    public final AutoFlowLayoutEditText flHotSearch;

    /**
     * Holds the handler given to setClickHandler for the subclass to apply when it binds.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    @NonNull
    public final AutoFlowLayoutEditText historyFl;

    @NonNull
    public final ImageFilterView clearButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final ViewPager2 resultPager;

    /**
     * Views arrive in a fixed order that callers must match. The two AutoFlowLayoutEditText
     * arguments share a type, so swapping them compiles but fills flHotSearch and historyFl with the
     * wrong lists.
     */
    public ActivitySearchPreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PingFangEditTextView etSearch,
            AutoFlowLayoutEditText flowLayoutSearchHistory,
            AutoFlowLayoutEditText flowLayoutHotSearch, ImageFilterView ivDelSearchHistory,
            ImageView ivSearchBack, MagicIndicator miSearchTab, View searchDivider,
            TextView tvSearch, ViewPager2 vpSearchTab) {
        super(_bindingComponent, _root, _localFieldCount);
        // Most parameters are renamed on the way in. etSearch becomes searchInput,
        // ivDelSearchHistory clearButton, ivSearchBack backButton, miSearchTab tabIndicator,
        // searchDivider divider, tvSearch searchButton and vpSearchTab resultPager.
        this.searchInput = etSearch;
        this.flHotSearch = flowLayoutSearchHistory;
        this.historyFl = flowLayoutHotSearch;
        this.clearButton = ivDelSearchHistory;
        this.backButton = ivSearchBack;
        this.tabIndicator = miSearchTab;
        this.divider = searchDivider;
        this.searchButton = tvSearch;
        this.resultPager = vpSearchTab;
    }

    /**
     * Abstract, so the concrete subclass decides which views receive the handler.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
