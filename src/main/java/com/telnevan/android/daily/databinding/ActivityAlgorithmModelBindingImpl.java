/*
 * Binds the algorithm-model layout into three slots: slot 0 is the root, slot 1 the divider and
 * slot 2 the list. The click handler is accepted but never stored or applied. A rebind therefore
 * only clears mDirtyFlags.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;

public class ActivityAlgorithmModelBindingImpl extends ActivityAlgorithmModelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // view_div fills slot 1 and rv_data fills slot 2, which the private constructor passes to
        // the parent in reverse order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_div, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
    }

    public long mDirtyFlags = -1;

    public ActivityAlgorithmModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        null,
                        sViewsWithIds
                )
        );
    }

    private ActivityAlgorithmModelBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {

        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[2],
                (View) bindings[1]
        );


        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The value 2 only records that a rebind is pending; executeBindings never reads it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Id 1 reports success, but the value is only cast. A non-listener makes the cast throw,
        // and the cast result is then discarded.
        if (1 == variableId) {

            View.OnClickListener clickHandler = (View.OnClickListener) variable;

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Has an empty body, so no view ever receives this listener.
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {

        // Clearing the flag is the whole bind, so hasPendingBindings turns false.
        synchronized (this) {

            mDirtyFlags = 0;
        }
    }

}
