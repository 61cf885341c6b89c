/*
 * Concrete binding for the withdraw screen that locates views in an inflated hierarchy and keeps
 * one click listener in sync with four of them. Views found by id land in slots 5–15 of a 16-slot
 * array through the static id table. Slots 0–4 are found by binding tags, which the constructor
 * clears afterwards. A long of dirty bits, guarded by the instance lock, records what changed:
 * setClickListener and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them before pushing the listener to the views.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.DingTextView;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. It is filled once in the static
     * block, before any instance is built.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * All bits are set at construction, so the binding reports pending work until the
     * constructor's invalidateAll narrows the value to 0x2. Bit 0x1 marks a changed listener.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.tv_title, 5);
        viewIdIndexes.put(R.id.tv_money_hint, 6);
        viewIdIndexes.put(R.id.tv_money_total, 7);
        viewIdIndexes.put(R.id.cl_withdraw_money, 8);
        viewIdIndexes.put(R.id.rv_withdraw_money, 9);
        viewIdIndexes.put(R.id.tv_with_draw_title, 10);
        viewIdIndexes.put(R.id.iv_pay_type, 11);
        viewIdIndexes.put(R.id.iv_head, 12);
        viewIdIndexes.put(R.id.tv_name, 13);
        viewIdIndexes.put(R.id.tv3, 14);
        viewIdIndexes.put(R.id.rv_rule, 15);
    }

    public ActivityWithDrawBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 16 is the slot count: the highest index used, 15, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewIdIndexes));
    }

    private ActivityWithDrawBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 2, 3 and 4 feed filterImage, hintText, titleText and withdrawButton, the views
        // that later receive the click listener. Slot 0 is the root layout.
        super(
                component,
                view,
                0,
                (ConstraintLayout) bindings[8],
                (ImageFilterView) bindings[1],
                (ShapeableImageView) bindings[12],
                (ImageFilterView) bindings[11],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (DingTextView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[10]
        );
        // Clears the binding tags on the tag-located views, root included, once the fields hold
        // them.
        this.filterImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.withdrawButton.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first executeBindings applies the listener, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        this.mClickListener = listener;
        // The bit is set under the same lock executeBindings uses to read and reset the flags, so
        // a change made during a pass is not lost.
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        // Observers of property id 1 are told first; the rebind then schedules the pass that
        // applies the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen in one locked step. A setClickListener arriving after
        // this point sets 0x1 again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        // Example: after construction and one setClickListener the flags are 0x2 | 0x1 = 0x3, so
        // the listener is applied. A later setClickListener alone leaves 0x1, which still matches
        // the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.filterImage.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.withdrawButton.setOnClickListener(clickListener);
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
        // Returns false because no observable fields are tracked, matching the local field count
        // of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 1 is the only variable handled. A value that is not an OnClickListener throws
        // ClassCastException, and null clears the listener. Any other id returns false, so a
        // caller can tell the layout lacks that variable.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
