/*
 * Wires the ticket record layout to its click listener, which ends up on the image filter view.
 * Construction maps six view slots, hands them to the base class in its parameter order, clears
 * lookup tags and schedules a first pass through invalidateAll. Later listener changes set bit 0
 * of dirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock
 * and reapplies the listener whenever bit 0 or bit 1 is set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityTicketRecordBindingImpl extends ActivityTicketRecordBinding  {

    /**
     * Maps layout ids to array slots 2 to 5. Slot 0 is the root and slot 1 the image filter view,
     * and both get their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.view_div, 2);
        viewIds.put(R.id.magic_indicator, 3);
        viewIds.put(R.id.vp2, 4);
        viewIds.put(R.id.tv_title, 5);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityTicketRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private ActivityTicketRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor, not slot order: slot 5 goes in as the
        // title text and slot 2 as the divider. Swapping slots would hand the base class the wrong
        // view or fail a cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
                , (TextView) bindings[5]
                , (android.view.View) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.imageFilterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Setting only bit 0 keeps a pending full rebind (bit 1) intact, because the bits are
            // ORed.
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
        // Mask 0x3 covers both bits, so a new listener (0x1) or a full rebind (0x2) reapplies it.
        // A null listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageFilterView.setOnClickListener(clickListener);
        }
    }
}
