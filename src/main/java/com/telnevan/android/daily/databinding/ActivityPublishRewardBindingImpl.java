/*
 * Binds the publish-reward layout by finding its views, keeping one click handler and attaching it
 * to the filter image and both buttons. Construction maps the view tree into an array, passes the
 * views up, clears their lookup tags and calls invalidateAll. Every later change goes through
 * mDirtyFlags. setClickHandler or invalidateAll sets a bit and requests a rebind, and
 * executeBindings takes and clears the bits under the same lock before applying the listener.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPublishRewardBindingImpl extends ActivityPublishRewardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 4 to 9 of the bindings array. Slots 0 to 3 are not listed, so
        // mapBindings fills them from the layout's binding tags; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_bg, 4);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_info, 5);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.rv_reward_list, 6);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_arrow, 7);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.ad_native_express, 8);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_title, 9);
    }

    public ActivityPublishRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9: the root, three tagged views and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPublishRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in its parameter order. For
        // example, slot 1 becomes primaryButton, slot 2 secondaryButton and slot 3 filterImage.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags used to find the tagged views once mapping is done.
        this.filterImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        // This means listeners are applied even if setClickHandler is never called; in that case
        // the value applied is null.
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
        // Only id 1 is accepted, the same id setClickHandler reports. Any other id leaves the
        // binding unchanged and returns false. A value for id 1 that is not an OnClickListener
        // throws ClassCastException.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0 under the same lock executeBindings uses to take the bits, so a change
            // made while bindings run is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the local field count passed to the base class is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step, so work requested
            // after this point sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // The mask 0x3 matches either bit. A handler change (0x1) or a full rebind (0x2) therefore
        // reattaches the current handler, null included, to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.filterImage.setOnClickListener(clickHandler);
            this.primaryButton.setOnClickListener(clickHandler);
            this.secondaryButton.setOnClickListener(clickHandler);
        }
    }
    // bit 0 (0x1L): click handler changed; bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
