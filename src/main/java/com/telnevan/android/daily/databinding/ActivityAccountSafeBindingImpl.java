/*
 * Binds the account-security layout, whose root is a NestedScrollView. mapBindings fills seven
 * slots using only binding tags. setClickHandler and invalidateAll mark flags in mDirtyFlags and
 * request a rebind. executeBindings then clears the flags and sets the current listener on all six
 * rows.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    /**
     * Bit 0x1 marks a changed click handler and 0x2 a full rebind. The initial -1 is overwritten
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    public ActivityAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        null,
                        null
                )
        );
    }

    private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {

        // Slots map unevenly onto the rows: slot 4 is row one, 6 row two, 5 row three, 1 row four,
        // 2 row five and 3 row six.
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3]
        );

        ((NestedScrollView) bindings[0]).setTag(null);
        // The binding tags used for lookup are removed from each row.
        clickableRowFive.setTag(null);
        clickableRowFour.setTag(null);
        clickableRowOne.setTag(null);
        clickableRowSix.setTag(null);
        clickableRowThree.setTag(null);
        clickableRowTwo.setTag(null);
        setRootTag(root);

        // The first bind therefore applies the current listener, which is null until
        // setClickHandler runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Overwrites the flags with 0x2; a pending 0x1 needs no separate bit because both bits
            // lead to the same work.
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

        // Only id 1 is recognised, and a value that is not a listener makes the cast throw. Other
        // ids return false.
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
            // OR leaves an already pending full rebind in place.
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

            // The copy is taken and the flags are cleared together under the lock, so a concurrent
            // setter triggers a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickHandler = mClickHandler;

        // Flags 1, 2 or 3 each pass this test and reset all six listeners; flags of 0 skip it.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {

            this.clickableRowFive.setOnClickListener(clickHandler);
            this.clickableRowFour.setOnClickListener(clickHandler);
            this.clickableRowOne.setOnClickListener(clickHandler);
            this.clickableRowSix.setOnClickListener(clickHandler);
            this.clickableRowThree.setOnClickListener(clickHandler);
            this.clickableRowTwo.setOnClickListener(clickHandler);
        }
    }

}
