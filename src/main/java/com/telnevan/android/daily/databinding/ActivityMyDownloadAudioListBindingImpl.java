/*
 * Binds a layout with a search field, a RecyclerView and several image buttons, and spreads one
 * click listener over the ten views found by binding tags. The constructor maps twenty-one views,
 * hands them to the base class in its parameter order, clears the tags and invalidates.
 * setVariable id 1 and setClickListener store the listener and set bit 0x1. executeBindings
 * snapshots and clears the flags under the object lock and, when bit 0x1 or the invalidate bit 0x2
 * was set, assigns the listener to those ten views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyDownloadAudioListBindingImpl extends ActivityMyDownloadAudioListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 11 to 20; slots 1 to 10 are found by binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_title, 11);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_search, 12);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.et_search, 13);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.rv_song, 14);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_cover, 15);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_chapter_name, 16);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.progress_bar, 17);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.cl_select, 18);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.checkbox, 19);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.line, 20);
    }

    public ActivityMyDownloadAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 21 holds slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityMyDownloadAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot numbers. For example,
        // bindings[6] goes in as clBottom and ends up as topLayout, while bindings[2] goes in as
        // clSearch and ends up as bottomLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.telnevan.android.daily.dance.widget.PingFangEditTextView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.view.View) bindings[20]
            , (com.telnevan.android.daily.dance.widget.CircleBarView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[5]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Exactly the tag-found slots 1 to 10 plus the root lose their tags; id-mapped views such
        // as checkBox and recyclerView keep theirs.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.imageFilterView.setTag(null);
        this.prevImageFilterView.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlay.setTag(null);
        this.moreImageFilterView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        this.durationTextView.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        // Called last so every field is set before any rebind; the flags become 0x2.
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
        switch (variableId) {
            case 1 :
                // An object that is not an OnClickListener makes this cast throw
                // ClassCastException.
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORing keeps a pending invalidate bit, so 0x2 becomes 0x3 and the full rebind still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 before the rebind is requested, matching the id setVariable uses.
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
            // Reading and zeroing in one lock means a concurrent setter's bit lands after the
            // clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Passes after construction (0x2) and after any setter call (0x1); flags of 0 skip all ten
        // calls.
        if ((dirtyFlags & 0x3L) != 0) {
                // These ten views are the same tag-found slots cleared in the constructor;
                // id-mapped views such as checkBox and searchEditText get no listener here.
                this.bottomLayout.setOnClickListener(clickListener);
                this.countTextView.setOnClickListener(clickListener);
                this.durationTextView.setOnClickListener(clickListener);
                this.imageFilterView.setOnClickListener(clickListener);
                this.moreImageFilterView.setOnClickListener(clickListener);
                this.ivPlay.setOnClickListener(clickListener);
                this.ivNext.setOnClickListener(clickListener);
                this.prevImageFilterView.setOnClickListener(clickListener);
                this.titleTextView.setOnClickListener(clickListener);
                this.topLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
