/*
 * Fills the header's banner, title and content fields from the views that mapBindings finds at ids
 * banner, tv_title and tv_content, with the ConstraintLayout root in slot 0. Variable id 1 is
 * accepted by setVariable. executeBindings only clears the dirty flags, so after construction the
 * binding's state is its three view fields and its dirty bits.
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

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;
import com.youth.banner.Banner;

public class LayoutArticleDetailHeaderBindingImpl extends LayoutArticleDetailHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the banner, slot 2 the title and slot 3 the content. The constructor's
        // casts depend on this numbering.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public long mDirtyFlags = -1;

    public LayoutArticleDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutArticleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Banner, content and title come from slots 1, 3 and 2 so they line up with the order in
        // which the base constructor assigns its fields.
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (PingFangTextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone. hasPendingBindings reads any nonzero value as pending until
            // executeBindings resets it.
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
            // Other ids return false, marking them as variables this layout does not have.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable here, so completing a rebind amounts to clearing the
            // flags.
            mDirtyFlags = 0;
        }
    }
}
