/*
 * Binding for the download list screen: it maps fifteen view slots from the layout, passes
 * fourteen to the base binding and gives one click listener to five views. Setting the listener
 * marks a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and
 * applies the listener if either the listener bit or the full-rebind bit was set; every flag
 * access is synchronized on the binding.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/**
 * Implementation for the activity_my_download_video_list layout. The click listener is stored;
 * no view takes it here. tv_delete and tv_title are passed to the Binding but not kept by it.
 */
public class ActivityMyDownloadVideoListBindingImpl extends ActivityMyDownloadVideoListBinding {

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the bindings array; a view with no entry here is not
     * collected.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; views with an id follow in layout order.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.check_box, 1);
        viewIds.put(R.id.tv_cancel, 2);
        viewIds.put(R.id.first_divider, 3);
        viewIds.put(R.id.top_layout, 4);
        viewIds.put(R.id.content_layout, 5);
        viewIds.put(R.id.subtitle_text_view, 6);
        viewIds.put(R.id.iv_back, 7);
        viewIds.put(R.id.iv_delete, 8);
        viewIds.put(R.id.title_text_view, 9);
        viewIds.put(R.id.second_divider, 10);
        viewIds.put(R.id.cl_my_download_song, 11);
        viewIds.put(R.id.recycler_view, 12);
        viewIds.put(R.id.tv_title, 13);
        viewIds.put(R.id.tv_delete_bottom, 14);
    }

    public ActivityMyDownloadVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 for the root plus the fourteen ids above; null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    // The bottom delete button, which the base binding does not keep as a field.
    private final android.widget.TextView deleteBottomText;

    private ActivityMyDownloadVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never reacts; each cast throws
        // ClassCastException if the layout's view at that id has another type.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 14 is also passed to the base constructor; keeping it here gives executeBindings a
        // direct reference.
        deleteBottomText = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets the listener (null if none was
        // set yet) on all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them; a pending 0x1 bit is lost, but the 0x2
            // bit covers it, since executeBindings tests both.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener; other ids are not variables of this layout.
        if (1 == variableId) {
            // A value of another type throws ClassCastException here instead of returning false.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Field id 1 matches the variable id handled in setVariable.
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
        synchronized (this) {
            // Copied and cleared under the lock, so a listener set while bindings run marks the
            // flags again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back, delete, cancel, song-list and bottom delete views take the click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            View[] clickable = {leftImageFilterView, rightImageFilterView, pingFangTextView, bottomLayout, deleteBottomText};
            for (View view : clickable) {
                view.setOnClickListener(mClickListener);
            }
        }
    }
}
