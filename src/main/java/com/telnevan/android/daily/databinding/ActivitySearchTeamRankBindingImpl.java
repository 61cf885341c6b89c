/*
 * Binds a team-rank search layout to its base fields and applies one click listener to the search
 * input, the header image and the action text. The constructor collects six views with
 * mapBindings: the tagged ones at slots 0 to 3, and top_view and rv_data at 4 and 5. It clears the
 * tags and calls invalidateAll. setClickListener raises bit 0 of mDirtyFlags and requests a
 * rebind, and executeBindings reads and zeroes the flags under the lock and sets the listener when
 * bit 0 or bit 1 is set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangEditTextView;

public class ActivitySearchTeamRankBindingImpl extends ActivitySearchTeamRankBinding  {

    /**
     * Slots 4 and 5 follow the root and the three tagged views at 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.rv_data, 5);
    }

    public ActivitySearchTeamRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one more than the highest slot, which is 5 for rv_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySearchTeamRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to searchInput and bindings[1] to headerImage because the base takes
        // them in that order. The casts must follow the base signature.
        super(bindingComponent, root, 0
            , (PingFangEditTextView) bindings[2]
            , (ImageFilterView) bindings[1]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[3]
            );
        this.searchInput.setTag(null);
        this.headerImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind, and it passes the 0x3 test in executeBindings
                // without the listener bit.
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
        // A value of any type other than View.OnClickListener fails at this cast. Null is accepted
        // and clears the listeners on the next pass.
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
            // ORing keeps any pending bit 1; for example, 0x2 | 0x1 gives 0x3.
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
        // Because the flags are taken and zeroed together under the lock, a listener set during
        // this pass leaves its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // For example, flags of 0x1 give 0x1 & 0x3 = 0x1, so all three views get the listener.
        // rankList and topView never do.
        if ((dirtyFlags & 0x3L) != 0) {
                this.searchInput.setOnClickListener(clickListener);
                this.headerImage.setOnClickListener(clickListener);
                this.actionText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
