/*
 * Concrete binding that places the order layout, the two labels and the two lists in slots 1 to 5
 * by id and takes the root LinearLayout from slot 0 by tag, then binds no data. The dirty flags
 * record only whether a first pass is pending: all bits at construction, 0x2 after invalidateAll
 * and 0 after executeBindings. hasPendingBindings reads them under the same lock.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class FragmentAuthorHomeVideoBindingImpl extends FragmentAuthorHomeVideoBinding {

    /**
     * Maps each layout view id to its slot and is filled once in the static block. The root is not
     * listed because it is found by tag.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.ll_order, 1);
        viewIdIndexes.put(R.id.tv_latest, 2);
        viewIdIndexes.put(R.id.tv_hottest, 3);
        viewIdIndexes.put(R.id.rv_status, 4);
        viewIdIndexes.put(R.id.rv_data, 5);
    }

    public FragmentAuthorHomeVideoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdIndexes));
    }

    private FragmentAuthorHomeVideoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the slot table: ll_order 1, tv_latest 2, tv_hottest 3, rv_status 4 and
        // rv_data 5. A layout change that alters a view's type fails here with ClassCastException.
        super(
                component,
                view,
                0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[4],
                (PingFangTextView) bindings[3],
                (PingFangTextView) bindings[2]
        );
        // Only the root carried a binding tag, and it is cleared once the field holds the view.
        this.tabLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only resets the flags, making
            // hasPendingBindings false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 returns true after a cast, so a non-listener value throws ClassCastException.
            // Other ids return false.
            View.OnClickListener listener = (View.OnClickListener) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
