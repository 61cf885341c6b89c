/*
 * Wires a click listener onto the icon of a clipboard permission layout. setClickListener, or
 * setVariable with id 1, stores the listener, sets dirty bit 0, notifies observers and requests a
 * rebind. executeBindings later takes a snapshot of the flags and clears them under the lock. If
 * bit 0 or bit 1 was set, it passes the stored listener to icon.setOnClickListener. invalidateAll
 * sets bit 1, so the first rebind after construction attaches whatever listener is current, null
 * included.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;

public class LayoutClipBoardPermissionBindingImpl extends LayoutClipBoardPermissionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The icon has no id entry here, yet it still occupies slot 1. The constructor clears its
        // tag just as it clears the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public long mDirtyFlags = -1;

    public LayoutClipBoardPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutClipBoardPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the content and slot 2 the title, matching the base
        // constructor order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the icon's tag, as with the root, removes the marker that mapBindings used to
        // locate the view.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps bit 1 if a full rebind is already pending, so both reasons survive
            // until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Reports that property id 1 changed to any registered property callbacks before the
        // rebind is requested.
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
        // Copying and clearing inside one lock means that a setClickListener arriving during the
        // bind sets a fresh bit and triggers another pass, rather than being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setClickListener(l) leaves the flags at 0x1, or 0x3 if set right after
        // construction. Either value passes the 0x3 mask, so icon receives l.
        View.OnClickListener clickListener = mClickListener;
        // bit 0: click listener changed, bit 1: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
    }
}
