/*
 * Binds the "mine" screen layout and gives one click listener to thirteen of its views. The
 * constructor has mapBindings fill a 44-slot array, casts each slot into the superclass
 * constructor, clears the tags on the tag-bound views and calls invalidateAll. setVariable and
 * setClickListener store the listener in clickListener, set bit 0 of mDirtyFlags and request a
 * rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * object lock and, when either bit was set, gives the same listener to all thirteen views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * The id table fills slots 14 to 43. Slots 1 to 13 are tag-bound views, which are exactly the
     * thirteen that receive the listener, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 14);
        sViewsWithIds.put(R.id.iv_vip_cover, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_work_hint, 17);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.line1, 18);
        sViewsWithIds.put(R.id.tv_follow_hint, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.tv_fans_hint, 21);
        sViewsWithIds.put(R.id.tv_work, 22);
        sViewsWithIds.put(R.id.tv_follow, 23);
        sViewsWithIds.put(R.id.tv_fans, 24);
        sViewsWithIds.put(R.id.cl_vip, 25);
        sViewsWithIds.put(R.id.iv_vip_logo, 26);
        sViewsWithIds.put(R.id.tv_vip_hint, 27);
        sViewsWithIds.put(R.id.tv_vip_expired, 28);
        sViewsWithIds.put(R.id.cl_center, 29);
        sViewsWithIds.put(R.id.cl_last_play, 30);
        sViewsWithIds.put(R.id.iv_video, 31);
        sViewsWithIds.put(R.id.tv_video_name, 32);
        sViewsWithIds.put(R.id.tv_coin_title, 33);
        sViewsWithIds.put(R.id.tv_coin, 34);
        sViewsWithIds.put(R.id.tv_coin_task, 35);
        sViewsWithIds.put(R.id.iv_coin, 36);
        sViewsWithIds.put(R.id.tv_wallet_title, 37);
        sViewsWithIds.put(R.id.tv_wallet, 38);
        sViewsWithIds.put(R.id.tv_wallet_withdraw, 39);
        sViewsWithIds.put(R.id.iv_wallet, 40);
        sViewsWithIds.put(R.id.cl_bottom, 41);
        sViewsWithIds.put(R.id.tv_manage_title, 42);
        sViewsWithIds.put(R.id.rv_menu, 43);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots, 0 to 43, cover the root plus the 43 constructor views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    /**
     * Worked trace for the tag-bound slots: bgViewAvatar is slot 1, workClick 2, followClick 3,
     * fansClick 4, tvVipOpen 5, tvDownload 6, tvCollect 7, tvLatest 8, tvMusic 9, tvUpName 10,
     * tvContinue 11, clCoin 12 and clWallet 13. Every other slot comes from the id table.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in constructor parameter order, so slot numbers jump around; for example
        // clBottom is slot 41 and clCoin slot 12.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[34]
            , (com.hjq.shape.view.ShapeTextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[24]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[21]
            , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[23]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[10]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.hjq.shape.view.ShapeTextView) bindings[39]
            , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[22]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[17]
            , (android.view.View) bindings[2]
            );
        // These are the thirteen tag-bound views plus the root in slot 0. Clearing their tags
        // removes the binding markers once the views are found.
        this.bgViewAvatar.setTag(null);
        this.clCoin.setTag(null);
        this.clWallet.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvContinue.setTag(null);
        this.tvMusic.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDownload.setTag(null);
        this.tvLatest.setTag(null);
        this.tvUpName.setTag(null);
        this.tvVipOpen.setTag(null);
        this.workClick.setTag(null);
        this.fansClick.setTag(null);
        this.followClick.setTag(null);
        setRootTag(root);
        // Bit 1 ensures the first executeBindings wires all thirteen views even before a listener
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with bit 1 alone, which the 0x3 test still
                // catches.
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
        // Id 1 is the only variable accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable routes to this setter.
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
            // Reading and zeroing under one lock means a listener set during this pass re-marks
            // bit 0 and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Bit 0 or bit 1 rewires all thirteen views at once, and there is no per-view flag, so no
        // view is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bgViewAvatar.setOnClickListener(clickListener);
            this.clCoin.setOnClickListener(clickListener);
            this.clWallet.setOnClickListener(clickListener);
            this.tvContinue.setOnClickListener(clickListener);
            this.tvMusic.setOnClickListener(clickListener);
            this.tvCollect.setOnClickListener(clickListener);
            this.tvDownload.setOnClickListener(clickListener);
            this.tvLatest.setOnClickListener(clickListener);
            this.tvUpName.setOnClickListener(clickListener);
            this.tvVipOpen.setOnClickListener(clickListener);
            this.workClick.setOnClickListener(clickListener);
            this.fansClick.setOnClickListener(clickListener);
            this.followClick.setOnClickListener(clickListener);
        }
    }

    // bit 0: click listener changed; bit 1: full rebind requested
    public long mDirtyFlags = -1L;
}
