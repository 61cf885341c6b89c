/*
 * Creates the content report binding from an inflated layout and attaches one click listener to
 * the submit button. mapBindings fills an eight-slot array: the root NestedScrollView goes at 0,
 * the tagged submit view at 1, and the id-table views at 2 to 7. setClickListener raises dirty bit
 * 0x1 and asks for a rebind. executeBindings then takes and clears the flags under the lock and
 * sets the listener if either bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public class ActivityContentReportBindingImpl extends ActivityContentReportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_type_hint, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.tv_content_hint, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_words_count, 7);
    }

    public ActivityContentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root plus indices 1 to 7, where 7 is the largest index in the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityContentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the EditText in slot 6 comes first
        // and the word-count text in slot 7 comes last.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (RecyclerView) bindings[4]
            , (NoMultiClickTextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Only the root and the submit view are found by tag rather than by id, so only their tags
        // are cleared.
        this.submitButton.setTag(null);
        setRootTag(root);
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
        // Stores the listener, then raises 0x1 and notifies property 1 before requesting the
        // rebind that applies it.
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        // Snapshots and clears the flags under the lock, so a bit set by a concurrent setter
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // The mask 0x3 matches both the listener bit and the refresh bit 0x2, so the first pass
        // after construction also sets the listener, which is null if none was given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
