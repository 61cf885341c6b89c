/*
 * Connects an inflated detail screen to its view fields and keeps one click listener on three of
 * those views. The constructor maps the view tree into an 18-slot array, passes each slot to the
 * superclass, clears binding tags and marks everything dirty. setClickListener and setVariable
 * store the listener and set bit 0 of mDirtyFlags, and invalidateAll sets bit 1. requestRebind
 * then leads to executeBindings, which takes and zeroes the flags under the lock and reapplies the
 * listener when either bit was set. No observable fields are tracked, so the listener is the only
 * bound value.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class ActivityDanceVideoDetailBindingImpl extends ActivityDanceVideoDetailBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 4 to 17 are found by these ids.
     * Slots 0 to 3 are not listed and are filled from views that carry binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.vp2, 5);
        sViewsWithIds.put(R.id.view_status, 6);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.line, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.video_cover, 9);
        sViewsWithIds.put(R.id.native_ad_container, 10);
        sViewsWithIds.put(R.id.cl_ad_root, 11);
        sViewsWithIds.put(R.id.native_ad_content_image_area, 12);
        sViewsWithIds.put(R.id.native_ad_logo_container, 13);
        sViewsWithIds.put(R.id.native_ad_logo, 14);
        sViewsWithIds.put(R.id.native_ad_from, 15);
        sViewsWithIds.put(R.id.tv_ad_name, 16);
        sViewsWithIds.put(R.id.tv_ad_check, 17);
    }

    public ActivityDanceVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, and each of slots 0 to 17 is passed exactly once to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityDanceVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.view.View) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.anythink.nativead.api.ATNativeImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[2]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[1]
            , (com.telnevan.android.daily.dance.view.DanceCoverVideo) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags on the views found by tag rather than by id, because mapping no
        // longer needs them.
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This must run last. The field initializer has already set every bit, and this call
        // narrows the flags to the invalidate-all bit 0x2, so the first executeBindings applies
        // the current listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under this object's monitor, so a flag set on one
        // thread is not lost when another thread clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setClickListener or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click-listener variable. Any other id returns false so the caller can tell
        // it was not taken. A value of another type throws ClassCastException at this cast.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0 marks only the listener as changed. ORing it in keeps any pending
            // invalidate-all bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 changed, then schedules a rebind instead of setting
        // the listeners right away.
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
            // The snapshot and the reset happen together under the lock, so a flag set while the
            // views below are updated stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickListener;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2.
        // After setClickListener they are 0x1, and 0x1 & 0x3 = 1. Either case rebinds all three
        // views, while 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickHandler);
            this.actionText.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
