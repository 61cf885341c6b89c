/*
 * Binds the new-user reward progress popup without any bound variables. mapBindings collects
 * twelve slots, with the root at 0 and eleven views by id at 1 to 11, and the private constructor
 * passes them on in the base class's order. The dirty flag uses one bit, 0x1, which invalidateAll
 * sets and executeBindings clears without updating any view.
 */
package com.telnevan.android.daily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class PopupFreshUserRewardProcessBindingImpl extends PopupFreshUserRewardProcessBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.cl_body, 1);
        viewIds.put(R.id.tv_tips, 2);
        viewIds.put(R.id.bg_limit_task_process_line, 3);
        viewIds.put(R.id.iv_limit_daily_task_process, 4);
        viewIds.put(R.id.tv_limit_task_total_reward, 5);
        viewIds.put(R.id.iv_big_coin, 6);
        viewIds.put(R.id.tv_withdraw_money, 7);
        viewIds.put(R.id.tv_remain_tips, 8);
        viewIds.put(R.id.tv_remain_tips2, 9);
        // tv_confirm fills slot 10, which the constructor casts to ImageView and passes as
        // confirmView, so the view with this id must be an ImageView or a subclass.
        viewIds.put(R.id.tv_confirm, 10);
        viewIds.put(R.id.iv_close, 11);
    }

    public PopupFreshUserRewardProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private PopupFreshUserRewardProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // Slot 4, iv_limit_daily_task_process, becomes limitTaskProcessImage, and slot 5,
        // tv_limit_task_total_reward, becomes limitTaskTotalReward. A view of another type in any
        // slot fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only the full-rebind bit, so 0x1 here plays the role
                // that 0x2 plays in the bindings that carry a click listener.
                dirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value, whereas the listener-carrying
        // bindings return false for ids they don't declare.
        boolean variableSet = true;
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
