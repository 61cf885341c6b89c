/*
 * Binds the add-account layout. mapBindings fills nine slots: slot 0 is the root, slot 1 the
 * submit button, found through its binding tag, and slots 2 to 8 come from the id table. The click
 * handler is the one variable. setClickHandler marks a bit in mDirtyFlags and requests a rebind,
 * and executeBindings then sets the handler on the submit button.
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
import com.telnevan.android.daily.dance.widget.EditTextWithClear;

public class ActivityAddAlipayBindingImpl extends ActivityAddAlipayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is missing because the submit button is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_alipay, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.et_account, 7);
        sViewsWithIds.put(R.id.line2, 8);
    }

    /**
     * Bit 0x1 means a changed handler and 0x2 a full rebind. The initial -1 is replaced in
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ActivityAddAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        null,
                        sViewsWithIds
                )
        );
    }

    private ActivityAddAlipayBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {

        // Slot 7 (et_account) becomes accountInput and slot 4 (et_name) becomes nameInput. Slots 5
        // and 8 are the dividers, and slot 1 is the submit button.
        super(
                bindingComponent,
                root,
                0,
                (EditTextWithClear) bindings[7],
                (EditTextWithClear) bindings[4],
                (ImageFilterView) bindings[2],
                (View) bindings[5],
                (View) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[1]
        );


        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag used to find the button.
        this.submitButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 forces the listener onto the button on the next rebind, even if no handler was
            // ever set.
            mDirtyFlags = 2;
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

        // Id 1 is cast to a listener, so any other object type throws. Unknown ids return false.
        if (1 == variableId) {

            setClickHandler((View.OnClickListener) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {

        this.mClickHandler = clickHandler;

        synchronized (this) {
            // OR keeps any pending 0x2 bit.
            mDirtyFlags |= 1;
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

        long dirtyFlags;

        synchronized (this) {

            // The flags are read and reset under the lock, so a setter called mid-bind schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickHandler = mClickHandler;

        // Either bit applies the current handler; a null handler removes the button's listener.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {

            this.submitButton.setOnClickListener(clickHandler);
        }
    }

}
