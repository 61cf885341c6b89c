/*
 * Binds a ConstraintLayout root holding six views that receive no bound values. mapBindings fills
 * a seven-slot array with the root at 0 and the six id-located views at 1 to 6. The private
 * constructor passes them in the base constructor's order, clears the root's tag, registers the
 * binding on the root and requests a pass. setVariable recognises id 1, and executeBindings only
 * clears the dirty flags.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ItemCommentCallbackPopupBindingImpl extends ItemCommentCallbackPopupBinding {

    /**
     * Slots follow the id order: head image 1, name 2, comment 3, time 4, like image 5, like count
     * 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.tv_like_num, 6);
    }

    public ItemCommentCallbackPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCommentCallbackPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is head image, like image, comment, like count, name, time, hence slots
        // 1, 5, 3, 6, 2, 4.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ImageFilterView) bindings[5]
            , (PingFangTextView) bindings[3]
            , (DingTextView) bindings[6]
            , (TextView) bindings[2]
            , (PingFangTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be recovered from the view.
        setRootTag(root);
        // Sets bit 0x2 and requests the first pass.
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
            // Any remaining bit means the pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 returns true, and its value must be null or a View.OnClickListener or the cast
        // throws; other ids return false.
        if (1 == variableId) {
            // The click listener is accepted but not bound in this layout.
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
