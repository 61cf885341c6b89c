/*
 * Binds the splash layout. The public constructor walks the inflated tree through mapBindings with
 * the viewIds table, hands the five located child views to the parent class, tags the root and
 * schedules a first binding pass. No variable reaches any view here, so a binding pass only clears
 * mDirtyFlags, and hasPendingBindings turns false after it.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    // 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings fills an array of 6 slots: indices 1 to 5 come from viewIds, and index 0 is
        // the root, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, viewIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Each cast must match the view type at that index in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[2]
                , (ImageFilterView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[5]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests a rebind, so hasPendingBindings is true
        // until the first executeBindings.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is routed to setClickListener, whose empty body leaves mDirtyFlags unchanged; any
        // other id returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.source_splash_rl, 1);
        viewIds.put(R.id.iv_bg, 2);
        viewIds.put(R.id.iv_logo, 3);
        viewIds.put(R.id.ll, 4);
        viewIds.put(R.id.splash_container, 5);
    }

}
