/*
 * Binds the about-us layout: mapBindings fills a 14-slot view array. Slot 0 is the root and slots
 * 1 to 5 are the rows; the id table supplies slots 6 to 13. mDirtyFlags records what changed:
 * setClickHandler or invalidateAll mark it and schedule a rebind. executeBindings then takes and
 * clears the flags and puts the current listener on all five rows.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots 6 to 13. Slots 0 to 5 are absent here because mapBindings
        // finds those views through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv_app_name, 7);
        sViewsWithIds.put(R.id.tv_app_version, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.tv6, 13);
    }

    /**
     * Bit 0x1 means the click handler changed, and bit 0x2 means everything must be rebound.
     * Starting at -1 keeps every bit set until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        14,
                        null,
                        sViewsWithIds
                )
        );
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {

        // The row slots run in reverse: bindings[5] becomes row one and bindings[1] becomes row
        // five.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (ImageFilterView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[8]
        );

        // The binding tags that located these views are cleared once the views are stored.
        clickableRowFive.setTag(null);
        clickableRowFour.setTag(null);
        clickableRowOne.setTag(null);
        clickableRowThree.setTag(null);
        clickableRowTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Forces a first bind, so each row receives the current listener even if setClickHandler
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigning rather than OR-ing may drop a pending 0x1, but executeBindings tests 0x1
            // and 0x2 together, so the listener is still applied.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Id 1 is the only variable; it is cast to a listener, so any other object type throws.
        // Every other id returns false and changes nothing.
        if (1 == variableId) {

            setClickHandler((View.OnClickListener) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {

        this.mClickHandler = clickHandler;

        synchronized (this) {
            // OR keeps a pending full rebind (0x2) as well.
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        // The flags are copied and reset under the lock. A setter running during binding then
        // marks a new rebind instead of being lost.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickHandler = mClickHandler;

        // Example: after only setClickHandler, dirtyFlags is 1, and 1 & 3 = 1, so the listener is
        // set. If dirtyFlags is 0, nothing is touched.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {

            this.clickableRowFive.setOnClickListener(clickHandler);
            this.clickableRowFour.setOnClickListener(clickHandler);
            this.clickableRowOne.setOnClickListener(clickHandler);
            this.clickableRowThree.setOnClickListener(clickHandler);
            this.clickableRowTwo.setOnClickListener(clickHandler);
        }
    }

}
