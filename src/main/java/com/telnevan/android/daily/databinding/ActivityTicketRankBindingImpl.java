/*
 * Binds the ticket ranking layout to one click-listener variable and applies that listener to the
 * top image. The constructor maps the view tree into an indexed array, passes the typed views to
 * the base class and calls invalidateAll, so the first pass applies the listener. setClickListener
 * and invalidateAll record changes in dirtyFlags and schedule a rebind. executeBindings then
 * consumes those bits under the same lock on this object.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityTicketRankBindingImpl extends ActivityTicketRankBinding  {

    /**
     * Slots 0 and 1, the root and topImage, are not listed here; the constructor clears their tags
     * after lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_top, 2);
        viewIds.put(R.id.tv_date, 3);
        viewIds.put(R.id.magic_indicator, 4);
        viewIds.put(R.id.vp2, 5);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityTicketRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 covers slot indices 0 through 5, the highest one in viewIds being 5.
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private ActivityTicketRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.topImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, and replaces the initial all-bits value -1 in
        // dirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the next pass are applied together.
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
        // Id 1 is the click listener, the same id that notifyPropertyChanged reports. Any other id
        // returns false.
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
            // Copying and clearing under the lock keeps bits that are set later for the next pass.
            // After construction the copy is 0x2, and 0x2 & 0x3 is nonzero, so the listener is
            // applied even if it is still null.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.topImage.setOnClickListener(clickListener);
        }
    }
}
