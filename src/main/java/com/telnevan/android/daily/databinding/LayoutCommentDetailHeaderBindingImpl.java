/*
 * Constructs the comment detail header binding. mapBindings gathers the ConstraintLayout root and
 * four id-tagged children into a five-slot array, and the constructor passes the root itself as
 * rootLayout. No variable is bound to views: setVariable recognises only id 1, onFieldChange
 * observes nothing, and executeBindings only resets the dirty flags that invalidateAll and
 * hasPendingBindings use.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class LayoutCommentDetailHeaderBindingImpl extends LayoutCommentDetailHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_hottest and tv_latest reach the hottest and latest fields through slots 3 and 4.
        // tv_title in slot 1 becomes title.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.tv_hottest, 3);
        sViewsWithIds.put(R.id.tv_latest, 4);
    }

    public long mDirtyFlags = -1;

    public LayoutCommentDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutCommentDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, so rootLayout and the binding root are the same
        // ConstraintLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (PingFangTextView) bindings[3]
                , (PingFangTextView) bindings[4]
                , (TextView) bindings[1]
        );
        // The tag is cleared through the rootLayout field instead of a cast of bindings[0],
        // because here the root is kept as a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind and keeps hasPendingBindings true until executeBindings
            // runs.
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
            // Ids other than 1 are reported as not set.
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
            mDirtyFlags = 0;
        }
    }
}
