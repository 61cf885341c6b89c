/*
 * Concrete binding for the article publish layout that locates its views in an 18-slot array and
 * keeps one click listener applied to six of them. Slots 7–17 come from the static id table, and
 * slots 0–6 are found by binding tags that the constructor clears after lookup. setClickListener
 * and invalidateAll set bits in a lock-guarded dirty mask and request a rebind. When either bit is
 * set, executeBindings takes and clears the mask and assigns the listener to contentLayout,
 * cardLayout, avatarFilter, titleText, privacyText and tvPublishCircle.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangEditTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class FragmentArticlePublishBindingImpl extends FragmentArticlePublishBinding {

    /**
     * Maps layout view ids to slots. Views absent from this table are located by their binding
     * tags instead.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Starts as all ones. The constructor's invalidateAll lowers it to 0x2, and setClickListener
     * adds 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.iv_agree, 7);
        viewIdIndexes.put(R.id.tv_privacy, 8);
        viewIdIndexes.put(R.id.tv_publish, 9);
        viewIdIndexes.put(R.id.rv_shop_image, 10);
        viewIdIndexes.put(R.id.et_title, 11);
        viewIdIndexes.put(R.id.tv_title_count, 12);
        viewIdIndexes.put(R.id.et_content, 13);
        viewIdIndexes.put(R.id.tv_content_count, 14);
        viewIdIndexes.put(R.id.tv_reason_title, 15);
        viewIdIndexes.put(R.id.tv_reason, 16);
        viewIdIndexes.put(R.id.tv_title, 17);
    }

    public FragmentArticlePublishBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 18 slots cover indices 0 to 17.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIdIndexes));
    }

    private FragmentArticlePublishBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The listener targets come from slots 1 to 6: contentLayout 1, privacyText 2,
        // tvPublishCircle 3, cardLayout 4, titleText 5 and avatarFilter 6. Slot 0 is the root. A
        // layout change that alters a view's type fails here with ClassCastException.
        super(
                component,
                view,
                0,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[4],
                (PingFangEditTextView) bindings[13],
                (PingFangEditTextView) bindings[11],
                (ImageView) bindings[7],
                (ImageFilterView) bindings[6],
                (RecyclerView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (PingFangTextView) bindings[8],
                (PingFangTextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (TextView) bindings[12]
        );
        // Clears the lookup tags on every tag-located view, root included, once the fields hold
        // them.
        this.contentLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.avatarFilter.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.privacyText.setTag(null);
        this.tvPublishCircle.setTag(null);
        setRootTag(view);
        // Sets 0x2 so the first pass applies the listener even before one is given.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        this.mClickListener = listener;
        // Uses the same lock as executeBindings, so the bit cannot be dropped between that
        // method's read and its reset.
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        // Observers of property id 1 are told first; the rebind then schedules the pass that
        // applies the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together. For example, flags of 0x3 after construction
        // plus one setClickListener become 0 here, while the local snapshot still drives the
        // update below.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        // Either bit triggers the assignment to all six views, and a null listener is passed
        // through as is.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.contentLayout.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.avatarFilter.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.privacyText.setOnClickListener(clickListener);
            this.tvPublishCircle.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the flags, and true again after any setter
        // call or invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 1 is handled: it routes to setClickListener and returns true. Other ids return
        // false so a caller can tell the layout lacks that variable, and a non-listener value
        // throws ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
