/*
 * Binds the team layout and routes one click listener to its two images and its action text.
 * Construction maps six slots, hands five to the parent, clears the binding tags of slots 0 to 3,
 * tags the root and marks everything dirty. setClickListener stores the listener and sets bit 0x1.
 * executeBindings snapshots and clears the flags under the lock, and reassigns the listener when
 * bit 0x1 or 0x2 was set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityTeamBindingImpl extends ActivityTeamBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    // 0x1: click listener changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ActivityTeamBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 4 and 5 come from viewIds, and 0 to 3 from binding tags; slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, null, viewIds));
    }

    private ActivityTeamBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (ImageFilterView) bindings[2]
                , (MagicIndicator) bindings[4]
                , (NoMultiClickTextView) bindings[3]
                , (ViewPager2) bindings[5]
        );
        ((ImageFilterView) bindings[1]).setTag(null);
        ((ImageFilterView) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NoMultiClickTextView) bindings[3]).setTag(null);

        setRootTag(root);
        // Sets 0x2 so the first pass runs the listener assignment even before any setClickListener
        // call, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // An OR rather than an assignment keeps a pending 0x2. The field is written first, so
            // the scheduled pass sees the new listener.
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
        synchronized (this) {
            // Clearing inside the lock means a listener set during this pass raises 0x1 again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 0x3 tests both bits, so flags of 0x1, 0x2 or 0x3 all reassign; the magic indicator and
        // the view pager are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstImage.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.magic_indicator, 4);
        viewIds.put(R.id.vp2, 5);
    }

}
