/*
 * Locates the article detail views, stores them in the base class, and keeps one click listener on
 * nine of them through a dirty-flag rebind cycle. setClickListener and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and, if 0x1 or 0x2 was set, gives the current listener to every clickable view. The
 * constructor calls invalidateAll only after the views are mapped, and that call triggers the
 * first listener pass.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    /**
     * These two layout ids are found by id rather than by binding tag, and each goes to its own
     * slot in the bindings array: rv_comment to 10 and cl_bottom to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_comment, 10);
        sViewsWithIds.put(R.id.cl_bottom, 11);
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * The slot count 12 covers indices 0 through 11: tagged views fill slots 0 to 9, and the two
     * ids in sViewsWithIds fill slots 10 and 11.
     */
    public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[5]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickDingTextView) bindings[8]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickDingTextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickDingTextView) bindings[6]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickDingTextView) bindings[9]
        );
        // Clears the binding tag on each of the ten tag-located views (slots 0 to 9); setRootTag
        // then attaches this binding to the root view so it can be looked up from that view later.
        rootLayout.setTag(null);
        imageCover.setTag(null);
        imageFilter.setTag(null);
        actionButtonFour.setTag(null);
        actionButtonOne.setTag(null);
        actionButtonThree.setTag(null);
        actionButtonTwo.setTag(null);
        tvFollow.setTag(null);
        contentText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits, including the initial -1, become just 0x2; the
     * 0x3 mask in executeBindings still treats that as a reason to reapply the listener.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised, and it is routed to setClickListener; any other id returns
     * false so callers can tell nothing was applied, and a non-listener object for id 1 fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the base was given a local field count of 0), so no
     * field change triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags inside the lock, so a setClickListener that arrives during this
     * pass sets fresh bits and schedules another pass. For example, after construction the flags
     * are 0x2, and 0x2 & 0x3 is nonzero, so all nine views get the listener; with flags 0 the pass
     * does nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageCover.setOnClickListener(clickListener);
            this.imageFilter.setOnClickListener(clickListener);
            this.actionButtonFour.setOnClickListener(clickListener);
            this.actionButtonOne.setOnClickListener(clickListener);
            this.actionButtonThree.setOnClickListener(clickListener);
            this.actionButtonTwo.setOnClickListener(clickListener);
            this.tvFollow.setOnClickListener(clickListener);
            this.contentText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }
}
