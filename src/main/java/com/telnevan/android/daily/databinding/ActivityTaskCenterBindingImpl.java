/*
 * Binds the task center layout and routes one click listener to seven of its views. Construction
 * maps 35 slots from the view tree, passes 34 of them to the parent in its fixed order, clears the
 * binding tags of slots 0 to 7, tags the root and marks everything dirty. setClickListener, or
 * setVariable with id 1, stores the listener and sets bit 0x1. executeBindings takes and clears
 * the flags under the lock, then assigns the listener whenever bit 0x1 or 0x2 was set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.NoMultiClickConstraintLayout;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    // 0x1: click listener changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ActivityTaskCenterBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 35 slots, 0 to 34: slots 8 to 34 are found through viewIds, and slots 0 to
        // 7 through the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 35, null, viewIds));
    }

    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Casts must match the view types in the layout; a mismatched type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[20]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[16]
                , (NoMultiClickConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ImageFilterView) bindings[6]
                , (ImageView) bindings[23]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[30]
                , (TextView) bindings[32]
                , (DingTextView) bindings[9]
                , (DingTextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[29]
                , (TextView) bindings[15]
                , (NoMultiClickTextView) bindings[26]
                , (PingFangTextView) bindings[25]
                , (TextView) bindings[22]
                , (PingFangTextView) bindings[10]
                , (PingFangTextView) bindings[7]
                , (NoMultiClickTextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[34]
                , (TextView) bindings[11]
                , (TextView) bindings[24]
                , (View) bindings[27]
                , (View) bindings[1]
        );
        ((NoMultiClickConstraintLayout) bindings[5]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ImageFilterView) bindings[6]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((PingFangTextView) bindings[7]).setTag(null);
        ((NoMultiClickTextView) bindings[4]).setTag(null);
        ((View) bindings[1]).setTag(null);

        // Runs after the tag-clearing calls above, which remove the binding tags of slots 0 to 7
        // once mapBindings has used them; setRootTag then stores this binding on the root.
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 and requests a rebind, so the first pass assigns the
        // listener even if setClickListener is never called; in that case the views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setClickListener call, until executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. The cast throws ClassCastException for a
        // value that is not an OnClickListener, and null passes through.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The OR keeps bit 0x2 if a full invalidation is still pending. The field is written
            // before this, so the next pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property id 1 changed, then schedules
        // the rebind that applies the listener.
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
        synchronized (this) {
            // Snapshot and clear under the lock: a setClickListener call that lands after this
            // sets 0x1 again and requests another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits. For example, flags of 0x2 after construction, or 0x3 after
        // construction plus setClickListener, both pass, while 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {
            // The seven targets are slots 5, 3, 2, 6, 7, 4 and 1, exactly the tagged slots other
            // than the root.
            this.multiClickLayout.setOnClickListener(clickListener);
            this.taskLayout.setOnClickListener(clickListener);
            this.clWithdrawEnter.setOnClickListener(clickListener);
            this.bgImage.setOnClickListener(clickListener);
            this.pingFangText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_top_bg, 8);
        viewIds.put(R.id.tv_coin, 9);
        viewIds.put(R.id.tv_my_coin, 10);
        viewIds.put(R.id.tv_withdraw, 11);
        viewIds.put(R.id.tv_ticket, 12);
        viewIds.put(R.id.cl_sign, 13);
        viewIds.put(R.id.rv_sign_day, 14);
        viewIds.put(R.id.tv_first_reward_info, 15);
        viewIds.put(R.id.cl_limit_task, 16);
        viewIds.put(R.id.iv_board, 17);
        viewIds.put(R.id.tv_daily_limit_task_title, 18);
        viewIds.put(R.id.tv_daily_limit_task_coins, 19);
        viewIds.put(R.id.bg_limit_task_process_line, 20);
        viewIds.put(R.id.iv_limit_daily_task_process, 21);
        viewIds.put(R.id.tv_limit_task_total_reward, 22);
        viewIds.put(R.id.iv_big_coin, 23);
        viewIds.put(R.id.tv_withdraw_money, 24);
        viewIds.put(R.id.tv_limit_task_tips, 25);
        viewIds.put(R.id.tv_limit_task_status, 26);
        viewIds.put(R.id.view_daily_task_start, 27);
        viewIds.put(R.id.cl_daily_task, 28);
        viewIds.put(R.id.tv_daily_task_title, 29);
        viewIds.put(R.id.rv_task_list, 30);
        viewIds.put(R.id.cl_challenge_task, 31);
        viewIds.put(R.id.tv_challenge_task_title, 32);
        viewIds.put(R.id.rv_challenge_list, 33);
        viewIds.put(R.id.tv_title, 34);
    }

}
