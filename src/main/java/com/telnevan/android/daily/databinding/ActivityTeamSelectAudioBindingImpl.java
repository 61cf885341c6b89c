/*
 * Binds the team select-audio layout, whose only variable is a click listener. Construction maps
 * the search input and song list into slots 1 and 2, passes them to the base binding and requests
 * a full rebind. setClickListener keeps the listener and flags bit 0x1. Each executeBindings takes
 * and clears the flags under the lock and, if either of the two bits was set, finds R.id.tv_save
 * under the root and assigns it the listener.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/**
 * Implementation for the activity_team_select_audio layout. The click listener is stored and set on
 * tv_save.
 */
public class ActivityTeamSelectAudioBindingImpl extends ActivityTeamSelectAudioBinding {

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Slot numbers here are the array indexes that the private constructor casts to EditText and
     * RecyclerView.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; views with an id follow in layout order.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.search_input, 1);
        viewIds.put(R.id.song_list, 2);
    }

    public ActivityTeamSelectAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, search_input and song_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ActivityTeamSelectAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the flags; executeBindings tests 0x1 and 0x2
            // together, so dropping a pending 0x1 changes nothing.
            mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 1, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // Id 1 is the click listener; other ids are not variables of this layout.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 after a listener change, 0x1 & 0x3 is 1, so tv_save is reassigned; with
        // flags 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // the save entry the page's onClick listens for
            getRoot().findViewById(R.id.tv_save).setOnClickListener(mClickListener);
        }
    }
}
