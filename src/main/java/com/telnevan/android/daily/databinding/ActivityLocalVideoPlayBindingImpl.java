/*
 * Binds a local video playback screen. The constructor maps three slots, passes them up, clears
 * the mapping tags and flags a full rebind. setClickHandler stores the listener, sets bit 0x1,
 * notifies observers of property 1 and requests a rebind. executeBindings then swaps the flags for
 * zero under the lock and applies the stored listener. A setter call made before the first pass
 * makes the flags 0x3, so that same pass picks up the listener.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;

public class ActivityLocalVideoPlayBindingImpl extends ActivityLocalVideoPlayBinding  {

    /**
     * Only video_cover is found by id, at slot 2. Slots 0 and 1 are rootLayout and ivBack, which
     * are located by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_cover, 2);
    }

    public ActivityLocalVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots. The root ConstraintLayout in slot 0 is also the view passed up as
        // rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityLocalVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageFilterView) bindings[1]
            , (DanceCoverVideo) bindings[2]
            );
        // The tags on slots 0 and 1 were needed only for mapping, so they are cleared here.
        this.rootLayout.setTag(null);
        this.ivBack.setTag(null);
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
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change listeners on this binding that property 1 changed, before the
        // rebind is queued.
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
        synchronized(this) {
            // Copying and then zeroing inside the lock means a flag set by another thread lands
            // either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;

        // Only ivBack takes the handler. rootLayout and videoCover keep any listeners that other
        // code gives them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(clickHandler);
        }
    }
    // 0x1: click handler changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
}
