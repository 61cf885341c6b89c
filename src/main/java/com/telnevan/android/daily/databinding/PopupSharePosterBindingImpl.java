/*
 * Binds the share-poster popup: ten view ids fill slots 1–10 of an eleven-slot array, and the
 * private constructor casts each slot to the layout, image or text type the base constructor
 * takes, then clears the tag of the root LinearLayout in slot 0. Afterwards the binding is set on
 * the root and every binding is marked stale. The dirty field is shared state, guarded by
 * synchronized(this) in each method that uses it; with no data-driven views, executeBindings
 * simply clears it.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class PopupSharePosterBindingImpl extends PopupSharePosterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.cl_shot, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_learn_count, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.iv_slogan, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        sViewsWithIds.put(R.id.cl_save, 10);
    }

    public PopupSharePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PopupSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base constructor expects cl_content (4), cl_save (10), cl_shot (2),
        // then iv_bg (3), iv_close (1), iv_qr_code (9), iv_slogan (8), tv_desc (7), tv_learn_count
        // (6) and tv_title (5). Swapping two slots of the same type would still compile but would
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (PingFangTextView) bindings[7]
            , (PingFangTextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // accepted, but not bound to any view of this layout
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
