/*
 * Builds the image-viewer binding from its inflated layout when there is no data to bind.
 * mapBindings gathers seven views, the tagged root at slot 0 and six id-only views at 1 to 6, and
 * the constructor passes six of them to the base. There is a single dirty bit, meaning a full
 * rebind. executeBindings only clears it, because no view depends on a variable.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.ImageOriginViewPager;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ActivityShowImgListBindingImpl extends ActivityShowImgListBinding  {

    /**
     * Every child view is located by id; only the root at slot 0 carries a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.toolbar_ll, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.image_cur_tv, 4);
        sViewsWithIds.put(R.id.save_tv, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public ActivityShowImgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityShowImgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries go to the base by parameter position; for example, the ConstraintLayout at slot
        // 2 is the fourth argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (PingFangTextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (ImageOriginViewPager) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass that simply clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 is the only flag. It keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the whole pass: hasPendingBindings turns false, and no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
