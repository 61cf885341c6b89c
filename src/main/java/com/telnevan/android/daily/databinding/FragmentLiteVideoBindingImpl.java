/*
 * Binds the lite-video layout and sends one click listener to its image view and click area. The
 * constructor maps a five-slot view array, passes the typed views to the superclass, clears the
 * tag-bound views' tags and calls invalidateAll. Setting the listener marks bit 0 and
 * invalidateAll marks bit 1, and both request a rebind. executeBindings clears the flags under the
 * lock and applies the listener when either bit was set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class FragmentLiteVideoBindingImpl extends FragmentLiteVideoBinding {

    /**
     * Only the pager and the ad view are found by id, in slots 3 and 4. The root (slot 0), click
     * area (slot 1) and image view (slot 2) are found by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 3);
        sViewsWithIds.put(R.id.ad_native_express, 4);
    }

    public FragmentLiteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentLiteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.clickArea.setTag(null);
        setRootTag(root);
        // The first pass will run with bit 1 set, so the two views get the listener even if it is
        // still null.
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
        // Only id 1 is accepted. Any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The flag is set before requestRebind, so the scheduled pass always sees bit 0.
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
            // Snapshot and reset happen together under the lock, so a change made while bindings
            // execute is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // With either bit set, the image view and the click area get the same listener. The pager
        // and the ad view never receive it here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.clickArea.setOnClickListener(clickListener);
        }
    }

    // bit 0: click listener changed; bit 1: full rebind requested
    public long mDirtyFlags = -1L;
}
