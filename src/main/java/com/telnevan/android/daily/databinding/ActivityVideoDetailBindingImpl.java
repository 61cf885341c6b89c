/*
 * Binds the video detail layout, which has no binding expressions. The constructor locates the
 * player and the root frame, clears the root's lookup tag and schedules one pass. executeBindings
 * only clears the pending flags, so hasPendingBindings stays true from construction until that
 * pass runs.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // Only slot 1 is listed. Slot 0 is the root frame, so the array size passed to mapBindings
        // is 2.
        viewIds.put(R.id.video_player, 1);
    }

    // bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telnevan.android.daily.dance.widget.SampleCoverVideo) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and requests a rebind even though nothing is bound, so
        // hasPendingBindings answers true until the scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // the click listener variable is accepted but bound to no view
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            // Returns true for id 1, so callers that set the listener see it as a variable this
            // layout declares.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, because no view depends on any flag.
            this.dirtyFlags = 0;
        }
    }
}
