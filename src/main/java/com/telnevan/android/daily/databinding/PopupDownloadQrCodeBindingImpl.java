/*
 * Binds the QR-code download popup. mapBindings fills six slots, with the ConstraintLayout root at
 * 0 and five views at 1 to 5 by id. The private constructor reorders them into the base class's
 * parameter order. The layout has no bound expressions, so the dirty flag only records that a
 * rebind was requested until executeBindings clears it.
 */
package com.telnevan.android.daily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class PopupDownloadQrCodeBindingImpl extends PopupDownloadQrCodeBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ll_content, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.iv_qr_code, 3);
        viewIds.put(R.id.tv_commit, 4);
        viewIds.put(R.id.iv_close, 5);
    }

    public PopupDownloadQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PopupDownloadQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // Slot order differs from parameter order: iv_close sits in slot 5 yet is passed first,
        // and iv_qr_code in slot 3 is passed second. A view of another type in any slot fails its
        // cast with ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and requestRebind then schedules a pass that runs
                // executeBindings.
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
            // Id 1 is recognised even though nothing is bound with it; any other id returns false.
            if (1 == variableId) {
                // only the type is checked; this layout binds no listener
                android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
