/*
 * Connects a layout holding a WebView to the data-binding runtime without binding any variables,
 * so a single dirty bit is its only state. The constructor maps the view tree, passes the WebView
 * to the base class, clears the root tag and invalidates. After that, executeBindings only clears
 * the bit, and hasPendingBindings reports true while the bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMallWebBindingImpl extends ActivityMallWebBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView's id fills slot 1 of the bindings array; slot 0 is the root layout.
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.webView, 1);
    }

    public ActivityMallWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 2 covers exactly slot 0 and slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityMallWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any variable id and stores nothing, since no variable is declared
            // for this layout.
            return variableSet;
    }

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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
