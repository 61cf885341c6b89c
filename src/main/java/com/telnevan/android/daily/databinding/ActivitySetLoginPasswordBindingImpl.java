/*
 * Connects a form layout to its binding fields and applies one click listener to four views: the
 * countdown button, the two image views and tvMakeSure. mapBindings fills a fourteen-slot array,
 * with the tagged root and click targets at 0 to 4 and nine id-only views at 5 to 13. The
 * constructor passes them to the base and calls invalidateAll. setClickListener sets bit 0 of
 * mDirtyFlags and requests a rebind, and executeBindings takes and clears the flags under the lock
 * before assigning the listener.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PayCountdownButton;

public class ActivitySetLoginPasswordBindingImpl extends ActivitySetLoginPasswordBinding  {

    /**
     * Nine id-only views fill slots 5 to 13. Slots 0 to 4 are the root plus the four views whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.edit_phone_number, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.edit_code, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.et_pwd, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.et_confirm_pwd, 12);
        sViewsWithIds.put(R.id.tv_error_hint, 13);
    }

    public ActivitySetLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot, which is 13 for tv_error_hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySetLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base signature, not slot numbers. For example, bindings[8], the
        // edit_code view, is the second argument and becomes editCode.
        super(bindingComponent, root, 0
            , (PayCountdownButton) bindings[1]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        // Only the four click targets and the root had binding tags to clear.
        this.sendCodeButton.setTag(null);
        this.ivEye1.setTag(null);
        this.ivEye2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvMakeSure.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x2 and schedules the first pass, so the
        // listener, or null, reaches the four views even if it is never set.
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
        // Only id 1 is handled. Other ids return false, and a value of the wrong type fails at the
        // cast.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // For example, 0x2 | 0x1 = 0x3 when invalidateAll is still pending, so neither request
            // is lost.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for id 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // The same listener goes to all four clickable views. The EditText fields get none from
        // this binding.
        if ((dirtyFlags & 0x3L) != 0) {
                this.sendCodeButton.setOnClickListener(clickListener);
                this.ivEye1.setOnClickListener(clickListener);
                this.ivEye2.setOnClickListener(clickListener);
                this.tvMakeSure.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
