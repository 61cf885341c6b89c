/*
 * Wires one layout's views to a single shared click listener through a dirty-flag cycle. The
 * public constructor lets mapBindings collect ten views into an array, picks them out by index for
 * the base constructor, clears their lookup tags and marks everything dirty. setClickListener and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, if bit 0x1 or 0x2 was set, assigns the listener to
 * the back image, delete image, song row, title text and song title text.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class FragmentVideoPublishBindingImpl extends FragmentVideoPublishBinding {

    /**
     * Maps the ids of the four untagged views to slots 6 to 9 of the bindings array; slots 0 to 5
     * are views mapBindings finds by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowCamera, 6);
        sViewsWithIds.put(R.id.iv_song_logo, 7);
        sViewsWithIds.put(R.id.tv_select_song, 8);
        sViewsWithIds.put(R.id.tv_permission_hint, 9);
    }

    public FragmentVideoPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a ten-slot array, one slot for each index 0 to 9 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentVideoPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CustomCameraView) bindings[6]
            , (ImageFilterView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (PingFangTextView) bindings[5]
            , (PingFangTextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the tags on the six views found by index, so they carry no binding marker
        // afterwards.
        this.rootLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.songLayout.setTag(null);
        this.titleText.setTag(null);
        this.songTitleText.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks a full rebind, so the first pass assigns listeners (null at first) even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; 0x2 & 0x3 is nonzero, so executeBindings
                // reassigns all five listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; this layout holds no nested bindings to check
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known and goes to setClickListener; a non-null value that is not a
        // listener throws ClassCastException at the cast, and any other id returns false.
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
        // Sets bit 0x1 under the lock executeBindings uses to take the flags, so a change made
        // during a pass is not lost; for example 0 becomes 0x1, and a pending 0x2 becomes 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the pass that applies the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing requests a rebind
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags together; a setter that runs after this sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five views get the same listener even if the field changes mid-pass; a
        // null value removes their listeners.
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            this.ivDelete.setOnClickListener(clickListener);
            this.songLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.songTitleText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
