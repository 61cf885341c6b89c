/*
 * Binds the VIP detail layout to one click listener, which is shared by the image filter view, the
 * body text and the shape text view. Construction fills a 15-slot array: slots 4 to 14 come from
 * the id map, and slots 0 to 3 are the root and the three clickable views, whose lookup tags are
 * then cleared. A first pass is scheduled through invalidateAll, and setClickListener marks bit 0
 * and schedules another. executeBindings snapshots and clears dirtyFlags under the lock, then
 * reapplies the listener to all three views when bit 0 or bit 1 is set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityVipDetailBindingImpl extends ActivityVipDetailBinding  {

    /**
     * Lists views that have no bound expressions, at slots 4 to 14. The array size of 15 is one
     * more than the top index.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_bg, 4);
        viewIds.put(R.id.tv_expired_date, 5);
        viewIds.put(R.id.space_view, 6);
        viewIds.put(R.id.iv_intro_top_bg, 7);
        viewIds.put(R.id.iv_intro_text_bg, 8);
        viewIds.put(R.id.cl_intro_body, 9);
        viewIds.put(R.id.iv_intro_image, 10);
        viewIds.put(R.id.tv_intro_text, 11);
        viewIds.put(R.id.rv_intro_title, 12);
        viewIds.put(R.id.rv_notice, 13);
        viewIds.put(R.id.tv_title, 14);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityVipDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, null, viewIds));
    }
    private ActivityVipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The intro body layout is
        // slot 9, the image filter view slot 2, the body text slot 1 and the shape text view slot
        // 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.telnevan.android.daily.dance.widget.AutoRecyclerView) bindings[13]
                , (android.widget.Space) bindings[6]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[5]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (com.hjq.shape.view.ShapeTextView) bindings[3]
                , (android.widget.TextView) bindings[14]
        );
        // Slots 1 to 3 are the views that receive the listener, so their lookup tags are cleared
        // here along with the root's.
        this.imageFilterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bodyText.setTag(null);
        this.shapeTextView.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, and replaces the initial -1 in dirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false and leaves the listener and the flags unchanged.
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
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // One mask check covers all three views, so they get the same listener, null included.
        // Example: after setClickListener(l) the flags are 0x1, and 0x1 & 0x3 = 1, so l is set on
        // each view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageFilterView.setOnClickListener(clickListener);
            this.bodyText.setOnClickListener(clickListener);
            this.shapeTextView.setOnClickListener(clickListener);
        }
    }
}
