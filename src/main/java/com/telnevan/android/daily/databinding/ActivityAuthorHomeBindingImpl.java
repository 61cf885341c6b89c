/*
 * Locates the author home views and keeps one click listener on ten of them through a dirty-flag
 * rebind cycle. Eleven views are found by binding tag (slots 0 to 10) and twenty by id (slots 11
 * to 30). The constructor casts them into the base class, clears the tags of the tag-located views
 * and calls invalidateAll to trigger the first pass. setClickListener and invalidateAll set bits
 * in mDirtyFlags under the lock and request a rebind, and executeBindings consumes those bits and
 * reapplies the listener.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityAuthorHomeBindingImpl extends ActivityAuthorHomeBinding {

    /**
     * Maps twenty ids to slots 11 through 30; slot 30 (cl_menu) is what the base class stores as
     * rootLayout, and slot 12 holds the app bar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_root, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.tv_nickname, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.tv_city, 16);
        sViewsWithIds.put(R.id.tv_fans_count, 17);
        sViewsWithIds.put(R.id.tv_fans_count_text, 18);
        sViewsWithIds.put(R.id.tv_follow_count, 19);
        sViewsWithIds.put(R.id.tv_follow_text, 20);
        sViewsWithIds.put(R.id.tv_like_count, 21);
        sViewsWithIds.put(R.id.tv_like_text, 22);
        sViewsWithIds.put(R.id.iv_avatar_bg, 23);
        sViewsWithIds.put(R.id.iv_vip_cover, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.magic_indicator, 27);
        sViewsWithIds.put(R.id.vp2, 28);
        sViewsWithIds.put(R.id.view_status, 29);
        sViewsWithIds.put(R.id.cl_menu, 30);
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * 31 slots hold indices 0 to 30, matching the highest entry in sViewsWithIds.
     */
    public ActivityAuthorHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the layout's top-level view; it is cast to ConstraintLayout only to clear its tag
     * and is not kept in a field. Any cast to a type the inflated view does not have throws
     * ClassCastException during construction.
     */
    private ActivityAuthorHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[30]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27]
                , (androidx.appcompat.widget.Toolbar) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[15]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[2]
                , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[3]
                , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[29]
                , (androidx.viewpager2.widget.ViewPager2) bindings[28]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags of the ten other tag-located views, slots 1 to 10; these are exactly the
        // views executeBindings later sets the listener on.
        backgroundImage.setTag(null);
        avatarImage.setTag(null);
        imageFilterOne.setTag(null);
        imageFilterThree.setTag(null);
        imageFilterTwo.setTag(null);
        tvAddImage.setTag(null);
        tvEdit.setTag(null);
        tvFollow.setTag(null);
        followLabel.setTag(null);
        tvAddVideo.setTag(null);
        // Registers this binding on the root view; invalidateAll then sets 0x2 and requests the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1; the binding pass treats either bit
     * the same way, so the listener is still applied.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from construction until a binding pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 1; for that id the object must be a View.OnClickListener
     * or null, or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener first, then marks bit 0x1 and requests a rebind, so any pass that runs
     * after this call reads the new value; notifying property id 1 informs observers registered on
     * this binding.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false every time: no observable fields are registered, since the local field count
     * passed to the base is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags atomically, then reads mClickListener once so all ten views
     * receive the same reference. For example, with flags 0x3 (setClickListener called after
     * construction), 0x3 & 0x3 is 3 and one pass wires all ten views; a later pass with flags 0
     * skips the block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundImage.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.imageFilterOne.setOnClickListener(clickListener);
            this.imageFilterThree.setOnClickListener(clickListener);
            this.imageFilterTwo.setOnClickListener(clickListener);
            this.tvAddImage.setOnClickListener(clickListener);
            this.tvEdit.setOnClickListener(clickListener);
            this.tvFollow.setOnClickListener(clickListener);
            this.followLabel.setOnClickListener(clickListener);
            this.tvAddVideo.setOnClickListener(clickListener);
        }
    }
}
