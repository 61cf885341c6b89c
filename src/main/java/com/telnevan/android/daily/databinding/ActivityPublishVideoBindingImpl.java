/*
 * Binds the publish-video layout by finding eighteen views and attaching one shared click handler
 * to eight of them: footerLayout, formLayout, tagText, arrowImage, tvChange, tvDraft,
 * danceTypeText and tvPublishCircle. A full rebind via invalidateAll sets 0x2 in mDirtyFlags, and
 * a handler change via setClickHandler sets 0x1. Each then requests a rebind. executeBindings
 * snapshots and clears the flags under a lock, then reapplies the listener when either bit was
 * set. The constructor must map views, pass them up, clear their tags and register itself on the
 * root before the first bind is scheduled.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPublishVideoBindingImpl extends ActivityPublishVideoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps nine layout ids to slots 9 to 17. Slots 0 to 8 come from binding tags instead, with
        // slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.view_tip, 9);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_cover, 10);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_title, 11);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_dance_type_name, 12);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_reason_title, 13);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_reason, 14);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_agree, 15);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_privacy, 16);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_publish, 17);
    }

    public ActivityPublishVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17, matching the nine tagged views including the root and the
        // nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityPublishVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, slot 1 becomes
        // tvChange, slot 2 tagText, slot 3 footerLayout and slot 8 arrowImage. From the id map,
        // slot 15 (iv_agree) becomes tipIcon, slot 14 (tv_reason) tipText and slot 9 (view_tip)
        // tipView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickConstraintLayout) bindings[6]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[2]
            , (com.telnevan.android.daily.dance.widget.PingFangEditTextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[7]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[16]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags on the eight tagged views and the root after mapping has used
        // them.
        this.footerLayout.setTag(null);
        this.formLayout.setTag(null);
        this.tagText.setTag(null);
        this.arrowImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvChange.setTag(null);
        this.tvDraft.setTag(null);
        this.danceTypeText.setTag(null);
        this.tvPublishCircle.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // bind, so all eight views get a listener even before any handler is set.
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
        // Id 1 is the only variable this binding knows. Other ids return false with nothing
        // changed, and a wrong value type for id 1 fails the cast.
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
            // The flag is set under the lock executeBindings takes, so no update is lost between
            // snapshot and clear.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change with id 1, the same id setVariable accepts, before scheduling the
        // rebind.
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
            // Reading and clearing in one locked step lets a handler set during the loop below
            // mark a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Either bit is enough: flags 0x1, 0x2 or 0x3 all pass the 0x3 mask, so all eight views
        // receive the same handler, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerLayout.setOnClickListener(clickHandler);
            this.formLayout.setOnClickListener(clickHandler);
            this.tagText.setOnClickListener(clickHandler);
            this.arrowImage.setOnClickListener(clickHandler);
            this.tvChange.setOnClickListener(clickHandler);
            this.tvDraft.setOnClickListener(clickHandler);
            this.danceTypeText.setOnClickListener(clickHandler);
            this.tvPublishCircle.setOnClickListener(clickHandler);
        }
    }
    // bit 0 (0x1L): click handler changed; bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
