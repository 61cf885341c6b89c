/*
 * Binds the invite-share popup and gives one click listener to five views: the four option layouts
 * and the cancel text. setVariable with id 1 stores the listener, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the
 * lock and reapplies the listener to all five views when either bit is set. mapBindings fills ten
 * slots, with the root ConstraintLayout at 0.
 */
package com.telnevan.android.daily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class PopupInviteShareCommonBindingImpl extends PopupInviteShareCommonBinding {

    /**
     * Only slots 6 to 9 are mapped by id. Slots 1 to 5, the option layouts and tvCancel, carry
     * click bindings and are found by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.cl_shot, 6);
        viewIds.put(R.id.banner, 7);
        viewIds.put(R.id.cl_bottom, 8);
        viewIds.put(R.id.tv_hint, 9);
    }

    public PopupInviteShareCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PopupInviteShareCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // Slots 1 to 4 are not in option order: slot 3 becomes firstOptionLayout, slot 2
        // secondOptionLayout, slot 1 thirdOptionLayout and slot 4 fourthOptionLayout, while
        // tvCancel comes from slot 5.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                );
        // Clears the binding tags of the five click views once mapBindings has read them, and the
        // root tag is cleared the same way below.
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout.setTag(null);
        this.thirdOptionLayout.setTag(null);
        this.fourthOptionLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCancel.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                this.mClickListener = (android.view.View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
    public void executeBindings() {
        // Snapshot and reset happen together, so a listener set during this pass keeps bit 0x1 and
        // its own requestRebind runs another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so all five views
        // receive mClickListener, which is null until setVariable has run. With flags at 0, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstOptionLayout.setOnClickListener(clickListener);
            this.secondOptionLayout.setOnClickListener(clickListener);
            this.thirdOptionLayout.setOnClickListener(clickListener);
            this.fourthOptionLayout.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
