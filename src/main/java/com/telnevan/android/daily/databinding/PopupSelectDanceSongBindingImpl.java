/*
 * Binds the dance-song picker popup and applies its click listener to the search edit text.
 * setVariable stores the listener, raises dirty bit 0x1 and asks for a rebind; invalidateAll
 * raises bit 0x2; executeBindings snapshots and zeroes the flags under the lock, then sets the
 * listener when either bit was raised. The other views are only looked up and handed to the base
 * class.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangEditTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PopupSelectDanceSongBindingImpl extends PopupSelectDanceSongBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here, so the edit text reaches the bindings array through its
        // binding tag, which the constructor clears once the view is cast.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp2, 4);
    }

    public PopupSelectDanceSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupSelectDanceSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PingFangEditTextView) bindings[1]
            , (MagicIndicator) bindings[3]
            , (View) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.pingFangEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                // OR-ing keeps any pending invalidate-all bit; for example, a listener set before
                // the first rebind leaves 0x2 | 0x1 = 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits, so either a new listener or a full invalidate reapplies it; a
        // null listener is passed through unchanged and clears the edit text's click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.pingFangEditText.setOnClickListener(clickListener);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
