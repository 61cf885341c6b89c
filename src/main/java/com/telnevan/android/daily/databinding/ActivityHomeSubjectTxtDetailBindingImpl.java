/*
 * Connects the text-detail layout to its parent binding. The constructor maps seven slots from the
 * inflated view tree, passes six of them on, clears the root's tag and flags a full rebind. No
 * view here reads a variable, so a binding pass only zeroes the dirty flags. The flags matter only
 * to hasPendingBindings, between a rebind request and the pass that follows it.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ActivityHomeSubjectTxtDetailBindingImpl extends ActivityHomeSubjectTxtDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by id, in slots 1 to 6. Only slot 0, the root
        // ConstraintLayout, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_top, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.rv_data, 6);
    }

    public ActivityHomeSubjectTxtDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHomeSubjectTxtDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[2]
            , (ImageFilterView) bindings[3]
            , (RecyclerView) bindings[6]
            , (PingFangTextView) bindings[5]
            , (TextView) bindings[4]
            , (ShapeView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first pass runs.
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
        // Id 1 is the only id accepted. The value is cast to View.OnClickListener first, so an
        // object of another type throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with all bits set once the parent constructor returns. invalidateAll in the
     * constructor body then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
}
