/*
 * Binds the team detail layout and routes one click listener to its header image and action text.
 * Construction maps four slots, passes three to the parent, clears the tags of slots 0 to 2 and
 * marks everything dirty. setClickListener sets bit 0x1, and executeBindings applies the listener
 * whenever bit 0x1 or 0x2 was pending, then leaves the flags at zero.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public class ActivityTeamDetailBindingImpl extends ActivityTeamDetailBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    // 0x1: click listener changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ActivityTeamDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 3, the list, comes from viewIds, and slots 0 to 2 come from binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, null, viewIds));
    }

    private ActivityTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (RecyclerView) bindings[3]
                , (NoMultiClickTextView) bindings[2]
        );
        ((ImageFilterView) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NoMultiClickTextView) bindings[2]).setTag(null);

        setRootTag(root);
        // Leaves 0x2 in place of the initial -1, so the first pass assigns the listener, or null
        // if none was set yet.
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
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // ORing keeps any pending 0x2. The listener is stored before this, so the scheduled
            // pass applies it.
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
        synchronized (this) {
            // Read and clear under one lock; a concurrent setClickListener after this point sets
            // 0x1 again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Either bit reassigns the listener; dataList never receives it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerImage.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_data, 3);
    }

}
