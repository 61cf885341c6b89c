/*
 * Binds a teacher-detail screen layout to its parent binding class. The constructor pulls eight
 * view slots out of the inflated tree, passes seven of them to the parent and marks the binding
 * fully dirty so that a first pass runs. setClickListener stores one View.OnClickListener, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and puts that listener on rootLayout and avatarImage. The flags field is the only state
 * that the setter and the binding pass share.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ActivityHomeSubjectTeacherDetailBindingImpl extends ActivityHomeSubjectTeacherDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by resource id. Slots 0 to 2 are not in this table, so they are
        // filled from tagged views, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rv_data, 7);
    }

    public ActivityHomeSubjectTeacherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, which covers the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHomeSubjectTeacherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[4]
            , (RecyclerView) bindings[7]
            , (PingFangTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The views in slots 0 to 2 needed their tags only so they could be mapped, so the tags
        // are cleared once the references are held.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x2, so the first pass applies the listener even if
        // setClickListener is never called.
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
            // Bit 0x1 is ORed in rather than assigned, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // The mask 0x3 lets either bit through. After construction the flags are 0x2 and the
        // still-null listener is set. A later setClickListener makes them 0x1, and the new
        // listener replaces the old one on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
        }
    }
    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
}
