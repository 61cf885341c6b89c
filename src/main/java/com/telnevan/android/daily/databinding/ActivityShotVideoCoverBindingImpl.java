/*
 * Builds the video-cover binding from its inflated layout and routes one click listener to the
 * play icon, the title text and the action text. mapBindings fills seven slots: the root and three
 * tagged views at 0 to 3, and iv_cover, seekbar and tv_tips at 4 to 6. The constructor casts them
 * into the base and calls invalidateAll. setClickListener raises bit 0 of mDirtyFlags and requests
 * a rebind, and executeBindings clears the flags under the lock and applies the listener when
 * either bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ActivityShotVideoCoverBindingImpl extends ActivityShotVideoCoverBinding  {

    /**
     * Id-only views take slots 4 to 6. Slots 0 to 3 are the root and the three views whose tags
     * are cleared below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
    }

    public ActivityShotVideoCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityShotVideoCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // coverImage comes from slot 4, an id-only view, so it has no tag to clear and receives no
        // listener.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , (ImageView) bindings[3]
            , (SeekBar) bindings[5]
            , (PingFangTextView) bindings[1]
            , (NoMultiClickTextView) bindings[2]
            , (PingFangTextView) bindings[6]
            );
        this.playIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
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
        // Only id 1 is handled; any other id returns false.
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
        synchronized(this) {
            // ORing keeps a pending full rebind; for example, 0x2 becomes 0x3.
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
        // Reading and zeroing in one locked step means a listener set during this pass triggers a
        // fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Either flag bit applies the listener, possibly null, to the three views. coverImage and
        // progressBar are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                this.playIcon.setOnClickListener(clickListener);
                this.titleText.setOnClickListener(clickListener);
                this.actionText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
