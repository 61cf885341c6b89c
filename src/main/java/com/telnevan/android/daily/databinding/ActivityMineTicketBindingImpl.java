/*
 * Binds a ticket layout and spreads one click listener over five of its views. The constructor
 * maps sixteen views, passes them to the base class, clears binding tags and invalidates.
 * setVariable or setClickListener store the listener and set dirty bit 0x1. executeBindings takes
 * and clears the flags under a lock and, if bit 0x1 or the invalidate bit 0x2 was set, assigns the
 * current listener to those five views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMineTicketBindingImpl extends ActivityMineTicketBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 6 to 15; slots 1 to 5 are absent here and are found by their binding
        // tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.iv_top_bg, 6);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_left_ticket_home, 7);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_ticket_count, 8);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_ticket_count_unit, 9);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_ticket_exchange_rate, 10);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_coins_hint, 11);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_coins, 12);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.rv_exchange, 13);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_exchange_other, 14);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.tv_title, 15);
    }

    public ActivityMineTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 16 holds slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityMineTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[1]
            , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[5]
            , (com.telnevan.android.daily.dance.widget.DingTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Only tag-found views (slots 1 to 5 and the root) have their tag cleared; the tags served
        // to locate them during mapBindings.
        this.constraintLayout.setTag(null);
        this.imageFilterView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.secondTextView.setTag(null);
        this.firstPingFangTextView.setTag(null);
        this.secondPingFangTextView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first pass sees them all; it replaces the
        // all-ones starting flags with 0x2.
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
        switch (variableId) {
            case 1 :
                // An object that is not an OnClickListener makes this cast throw
                // ClassCastException.
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORing keeps any pending invalidate bit, so 0x2 becomes 0x3 and a queued full rebind
            // is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1, the same id setVariable maps to the listener.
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
            // The copy and the clear happen under one lock. A setter running after this point
            // therefore sets its bit on the cleared value and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both flags. After construction the flags are 0x2 and after a setter call
        // they are 0x1, and either passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // These five views are exactly the tag-found slots 1 to 5; a null listener clears
                // their handlers.
                this.constraintLayout.setOnClickListener(clickListener);
                this.imageFilterView.setOnClickListener(clickListener);
                this.firstPingFangTextView.setOnClickListener(clickListener);
                this.secondPingFangTextView.setOnClickListener(clickListener);
                this.secondTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
