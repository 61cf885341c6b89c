/*
 * Builds the comment reply header binding. mapBindings collects the ConstraintLayout root and six
 * id-tagged children into a seven-slot array, and the constructor casts them into the base class's
 * avatar, divider, comment, name, time and total fields. Field names differ from layout ids:
 * iv_head becomes avatar and line becomes divider. Nothing is bound at rebind time, and
 * executeBindings just clears the flags.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class LayoutCommentReplyHeaderBindingImpl extends LayoutCommentReplyHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 6 in the order the constructor expects. For example, tv_name
        // in slot 2 becomes name, and tv_time in slot 4 becomes time.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        // The line view is handled as a plain View, which becomes the divider field.
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.line, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
    }

    public long mDirtyFlags = -1;

    public LayoutCommentReplyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus six children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutCommentReplyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (line) becomes divider and slot 6 (tv_total) becomes total. Each cast must match
        // the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (PingFangTextView) bindings[2]
                , (PingFangTextView) bindings[4]
                , (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind. Any nonzero value counts as pending.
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
            // the click listener is accepted but not bound in this layout
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            // Unknown ids return false, so the caller learns that this layout lacks the variable.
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
        synchronized (this) {
            // With no view updates to make, resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
