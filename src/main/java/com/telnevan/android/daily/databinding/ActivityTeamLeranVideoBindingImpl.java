/*
 * Binds the team video layout, which has no bound values. Construction maps two slots, passes the
 * list at slot 1 to the parent, clears the root's binding tag and marks everything dirty.
 * setClickListener keeps nothing, so a binding pass only resets mDirtyFlags to zero, after which
 * hasPendingBindings reports false.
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

public class ActivityTeamLeranVideoBindingImpl extends ActivityTeamLeranVideoBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    // 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ActivityTeamLeranVideoBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 1, the list, comes from viewIds, and slot 0 is the root, found by its
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 2, null, viewIds));
    }

    private ActivityTeamLeranVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 0x2, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 1 still returns true even though the listener is discarded; other ids return false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_data, 1);
    }

}
