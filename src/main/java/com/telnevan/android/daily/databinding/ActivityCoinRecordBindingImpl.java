/*
 * Turns the inflated coin record layout into the fields of ActivityCoinRecordBinding and runs the
 * data-binding dirty-flag cycle for it. The public constructor has mapBindings fill a nine-slot
 * array, with the root ConstraintLayout at 0 and the id table's views at 1 to 8. The private
 * constructor casts those slots into the superclass fields. setClickListener has an empty body
 * here, so executeBindings only clears the flags and writes no view.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCoinRecordBindingImpl extends ActivityCoinRecordBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; for example
     * R.id.vp2 lands in slot 8, which the constructor casts to ViewPager2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.tv_cur_coin, 2);
        sViewsWithIds.put(R.id.tv_cur_coin_hint, 3);
        sViewsWithIds.put(R.id.top_div, 4);
        sViewsWithIds.put(R.id.tv_total_coin, 5);
        sViewsWithIds.put(R.id.tv_cur_coin_total, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.vp2, 8);
    }

    public ActivityCoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at 0 plus the eight id-table entries at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order, so slot 7 (the
        // indicator) comes first and slot 8 (the pager) comes last.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[7]
            , (ShapeView) bindings[4]
            , (DingTextView) bindings[2]
            , (PingFangTextView) bindings[3]
            , (PingFangTextView) bindings[6]
            , (DingTextView) bindings[5]
            , (View) bindings[1]
            , (ViewPager2) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the refresh bit, instead of ORing it in, and then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and any other id returns false; a value for id 1 that is not
     * a View.OnClickListener fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
