/*
 * Fills the search-result binding from its inflated layout and routes a single click listener to
 * the search input and the action text. mapBindings gathers five views: the tagged ones at slots 0
 * to 2, and the id-only top_view and rv_data at 3 and 4. The constructor hands them to the base
 * and marks everything dirty. setClickListener sets bit 0 of mDirtyFlags and requests a rebind,
 * and executeBindings then takes and clears the flags under the lock and assigns the listener.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    /**
     * Id-only views start at slot 3, just after the root and the two tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
    }

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are matched by position, so bindings[4] becomes resultList and
        // bindings[3] becomes topView.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        this.searchInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass. That pass
        // applies the current listener, or null if none has been set.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // If 0x2 is still pending, this produces 0x3 and keeps the full-rebind request.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and zeroing the flags together means a listener set during this pass leaves its
        // own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Either flag bit is enough. With a null listener, this removes click handling from both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
                this.searchInput.setOnClickListener(clickListener);
                this.actionText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
