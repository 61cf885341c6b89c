/*
 * Locates the audio playback views and keeps one click listener on the background image and the
 * five image buttons. setClickListener and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later consumes those bits and applies the listener.
 * The seek bar, time labels and other text views are only located and stored; nothing is bound to
 * them here.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityAudioPlayDetailBindingImpl extends ActivityAudioPlayDetailBinding {

    /**
     * Eight views are found by id rather than by binding tag; their slots, 7 through 14, sit above
     * the seven tagged slots 0 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.tv_chapter_name, 9);
        sViewsWithIds.put(R.id.tv_author, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
        sViewsWithIds.put(R.id.seekbar, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
        sViewsWithIds.put(R.id.tv_seekbar_time, 14);
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * 15 is one more than the highest slot (14, for tv_seekbar_time), so every index used in the
     * super call below exists.
     */
    public ActivityAudioPlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityAudioPlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
                , (android.widget.SeekBar) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[11]
                , (android.widget.TextView) bindings[7]
        );
        // Exactly the seven tag-located views, slots 0 to 6, have their binding tags cleared;
        // setRootTag then links this binding to the root view for later lookup.
        rootLayout.setTag(null);
        imageBackground.setTag(null);
        imageButtonFive.setTag(null);
        imageButtonFour.setTag(null);
        imageButtonOne.setTag(null);
        imageButtonThree.setTag(null);
        imageButtonTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending bits, but 0x2 alone falls inside the 0x3 mask, so the
     * next pass still reapplies the listener.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 1, the click listener; any other id leaves the state untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is ORed in so that a pending 0x2 survives; notifying property id 1 lets observers of
     * this binding see the change before the scheduled rebind runs.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the base was given a local field
     * count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags in one locked step. For example, setClickListener on flags of
     * 0 leaves 0x1, and 0x1 & 0x3 is 1, so the six image views receive the listener; rootLayout is
     * not among them, even though its tag was cleared.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageBackground.setOnClickListener(clickListener);
            this.imageButtonFive.setOnClickListener(clickListener);
            this.imageButtonFour.setOnClickListener(clickListener);
            this.imageButtonOne.setOnClickListener(clickListener);
            this.imageButtonThree.setOnClickListener(clickListener);
            this.imageButtonTwo.setOnClickListener(clickListener);
        }
    }
}
