/*
 * Binds the home-category layout's views and gives one click listener to three of them. The
 * constructor has mapBindings fill a ten-slot view array, passes the typed views up to the
 * superclass, clears their binding tags and calls invalidateAll. setVariable and setClickListener
 * store the listener and set bit 0 of mDirtyFlags, while invalidateAll sets bit 1; each then
 * schedules a rebind. executeBindings later takes and clears the flags under the object lock and
 * applies the listener. mDirtyFlags is the state all of these share, and it is only touched inside
 * synchronized(this).
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding {

    /**
     * Maps layout view ids to slots in the bindings array, filling slots 4 to 9. Slots 0 to 3 are
     * views the layout marks for binding by tag rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.rv_category, 8);
        sViewsWithIds.put(R.id.rv_data, 9);
    }

    public FragmentHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, which matches the highest index any cast below uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[5]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[2]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 0 to 3 carried binding tags from the layout, and setting them to null clears those
        // markers once the views have been found.
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first executeBindings apply the listener even if none was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is dropped, but the 0x3 test in
                // executeBindings still fires on bit 1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id handled here. Any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id that setVariable maps to the listener, and only then
        // schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 tests bits 0 and 1 together, so either a new listener or a full invalidation rewires
        // all three views. A null listener is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            this.tvFirst.setOnClickListener(clickListener);
            this.tvSecond.setOnClickListener(clickListener);
        }
    }

    // bit 0: click listener changed; bit 1: full rebind requested
    public long mDirtyFlags = -1L;
}
