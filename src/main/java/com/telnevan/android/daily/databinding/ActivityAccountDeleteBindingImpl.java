/*
 * Binds the account-deletion layout. It has no variables and no listeners, so a rebind only clears
 * the dirty flag. mapBindings fills five slots: slot 0 is the root and slots 1 to 4 come from the
 * id table. The constructor passes them to the parent and calls invalidateAll once.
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
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;

public class ActivityAccountDeleteBindingImpl extends ActivityAccountDeleteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 holds the deletion text and slot 4 the cancel text; slots 1 and 2 are passed up
        // and then dropped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.delete_account_tv, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    /**
     * Bit 0x1 is the only flag; the initial -1 is replaced by 1 in invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ActivityAccountDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        null,
                        sViewsWithIds
                )
        );
    }

    private ActivityAccountDeleteBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {

        // The argument order follows the parent constructor: deletion text, image, text, cancel
        // text.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (ImageFilterView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4]
        );


        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The single flag just marks that a rebind is pending.
            mDirtyFlags = 1;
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

        // Accepts any id and any value and reports true, yet stores nothing, since the layout
        // declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {

        // Binding consists of clearing the flag, which makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {

            mDirtyFlags = 0;

        }
    }

}
