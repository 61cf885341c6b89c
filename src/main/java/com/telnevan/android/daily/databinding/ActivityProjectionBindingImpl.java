/*
 * Finds the casting page's views by id, hands them to the abstract binding and keeps the
 * data-binding bookkeeping for a layout with no variables or expressions. The constructor maps the
 * views, tags the root and marks everything dirty. requestRebind lets the library later call
 * executeBindings, which only takes and clears the flags, after which hasPendingBindings reports
 * false.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/**
 * Implementation for the activity_projection layout. It binds no expressions, so a rebind only
 * clears the dirty flags.
 */
public class ActivityProjectionBindingImpl extends ActivityProjectionBinding {

    // 0x1: full rebind requested
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; views with an id follow in layout order.
        viewIds = new SparseIntArray();
        // Each index is the array slot mapBindings fills with that view, so it must match the
        // bindings[n] cast in the private constructor and stay below the slot count of 13.
        viewIds.put(R.id.anchor_view, 1);
        viewIds.put(R.id.tv_device_name, 2);
        viewIds.put(R.id.tv_video_name, 3);
        viewIds.put(R.id.tv_play, 4);
        viewIds.put(R.id.tv_stop, 5);
        viewIds.put(R.id.tv_clarity, 6);
        viewIds.put(R.id.tv_voice_down, 7);
        viewIds.put(R.id.tv_voice_up, 8);
        viewIds.put(R.id.tv_position, 9);
        viewIds.put(R.id.seek_bar, 10);
        viewIds.put(R.id.tv_duration, 11);
        viewIds.put(R.id.rv_device, 12);
    }

    public ActivityProjectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus one for each of the twelve views with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private ActivityProjectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared above, setRootTag links the root view to this
        // binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough because 0x1 is this binding's only flag;
            // the constructor's call replaces the -1 start value here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a flag set by another thread after this
            // point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression.
    }
}
