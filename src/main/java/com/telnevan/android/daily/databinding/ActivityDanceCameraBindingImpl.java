/*
 * Creates the dance camera binding from an inflated layout and sends one click listener to four of
 * its views. mapBindings fills an eight-slot array: the root ConstraintLayout goes at 0, tagged
 * views at 1 to 4, and the camera view, song logo and select-song text at 5 to 7 from the id
 * table. setClickListener raises bit 0x1 and requests a rebind, and executeBindings applies the
 * listener when 0x1 or the refresh bit 0x2 is pending.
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
import androidx.databinding.ViewDataBinding;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.R;

public class ActivityDanceCameraBindingImpl extends ActivityDanceCameraBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowCamera, 5);
        sViewsWithIds.put(R.id.iv_song_logo, 6);
        sViewsWithIds.put(R.id.tv_select_song, 7);
    }

    public ActivityDanceCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 plus indices up to 7, the largest in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDanceCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, is passed as the container argument, so rootLayout and the root
        // view are the same object.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CustomCameraView) bindings[5]
            , (ImageFilterView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tags on the root and the four tagged views once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.ivDelete.setTag(null);
        this.bottomPanel.setTag(null);
        this.titleText.setTag(null);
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
        // Accepts only variable id 1 and returns false for others; a value for id 1 that is not a
        // listener fails the cast with ClassCastException.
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
        // Writes the field first, then the dirty bit under the lock, then notifies property 1 and
        // schedules the rebind.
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
        // Takes the flags and clears them under the lock, so a concurrent setter's bit is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // The same listener object reaches all four views; a null listener detaches click handling
        // from each of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
            this.ivDelete.setOnClickListener(clickListener);
            this.bottomPanel.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit is set at the start; the constructor's invalidateAll resets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
