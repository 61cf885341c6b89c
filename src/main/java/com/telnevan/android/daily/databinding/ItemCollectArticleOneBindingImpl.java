/*
 * Binds a twelve-view item layout where nothing is assigned on rebind. mapBindings fills a
 * twelve-slot array from the root (slot 0) and eleven ids (slots 1 to 11). The private constructor
 * casts them into the base constructor, clears the root's tag, registers on the root and requests
 * a pass. Unlike the other item bindings in this package, invalidateAll sets bit 0x1, and
 * setVariable does not look at the variable id.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class ItemCollectArticleOneBindingImpl extends ItemCollectArticleOneBinding {

    /**
     * Eleven ids map to slots 1 to 11, which is why mapBindings is asked for 12 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.ll_favor, 3);
        sViewsWithIds.put(R.id.iv_fav_bg, 4);
        sViewsWithIds.put(R.id.iv_favor, 5);
        sViewsWithIds.put(R.id.tv_favor, 6);
        sViewsWithIds.put(R.id.tv_listen, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.view_bottom_div, 11);
    }

    public ItemCollectArticleOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemCollectArticleOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order; for example slot 4 is the
        // third view argument and slot 8 the fifth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[4]
            , (ImageFilterView) bindings[5]
            , (ShapeableImageView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (PingFangTextView) bindings[2]
            , (DingTextView) bindings[6]
            , (PingFangTextView) bindings[7]
            , (PingFangTextView) bindings[9]
            , (PingFangTextView) bindings[10]
            , (View) bindings[11]
            );
        // Only the root is cleared of a lookup tag, because the other eleven views were located by
        // id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout's sole flag is 0x1; any nonzero value keeps a rebind pending.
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
        // Returns true for every id without reading or storing the value, so no cast can fail
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
