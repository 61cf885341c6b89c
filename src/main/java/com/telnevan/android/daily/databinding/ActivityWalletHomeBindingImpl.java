/*
 * Binds the wallet home layout to one click listener shared by five views: the content, balance
 * and exchange containers and the sub and exchange texts. Construction fills a 24-slot array, with
 * the root and those five views at slots 0 to 5 and every other view at slots 6 to 23 through the
 * id map. invalidateAll and setClickListener set bits in dirtyFlags and request a rebind.
 * executeBindings consumes those bits under the lock and reapplies the listener to all five views
 * when either bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityWalletHomeBindingImpl extends ActivityWalletHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        // Only views without bound expressions are listed, at slots 6 to 23. The highest index,
        // 23, is why the array passed to mapBindings has 24 entries.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.coordinator_root, 6);
        viewIds.put(R.id.app_bar_layout, 7);
        viewIds.put(R.id.collapsing_toolbar, 8);
        viewIds.put(R.id.cl_cur_money, 9);
        viewIds.put(R.id.tv_cur_money_title, 10);
        viewIds.put(R.id.tv_cur_money, 11);
        viewIds.put(R.id.tv_withdraw_arrow, 12);
        viewIds.put(R.id.cl_coins, 13);
        viewIds.put(R.id.tv_coin_left, 14);
        viewIds.put(R.id.tv_coin, 15);
        viewIds.put(R.id.tv_exchange_money_title, 16);
        viewIds.put(R.id.tv_exchange_rate_hint, 17);
        viewIds.put(R.id.rv_exchange_list, 18);
        viewIds.put(R.id.guide1, 19);
        viewIds.put(R.id.guide2, 20);
        viewIds.put(R.id.tv_exchange_other, 21);
        viewIds.put(R.id.magic_indicator, 22);
        viewIds.put(R.id.vp2, 23);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityWalletHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 24, null, viewIds));
    }
    private ActivityWalletHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view at that slot and the base constructor's parameter
        // position. The clickable views come in as slots 5, 1 and 2 for the content, balance and
        // exchange layouts, and slots 3 and 4 for the sub and exchange texts.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[11]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[17]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[23]
        );
        // The five listener targets and the root carried lookup tags, and those tags are cleared
        // once lookup is done.
        this.contentLayout.setTag(null);
        this.balanceLayout.setTag(null);
        this.exchangeLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subText.setTag(null);
        this.exchangeText.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned. It replaces the initial -1 in dirtyFlags with 0x2,
        // so the first pass applies the listener, or null if none has been set yet.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 are reported as not set, so the caller can tell this layout does not
        // declare them.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORing in bit 0 keeps a pending full rebind, so a later pass still sees 0x3 and
            // applies the newest listener.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing together means a listener set during this pass marks 0x1 again
            // and triggers another pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: with only bit 0 set, 0x1 & 0x3 = 1, so all five views get the current listener;
        // flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.balanceLayout.setOnClickListener(clickListener);
            this.exchangeLayout.setOnClickListener(clickListener);
            this.subText.setOnClickListener(clickListener);
            this.exchangeText.setOnClickListener(clickListener);
        }
    }
}
