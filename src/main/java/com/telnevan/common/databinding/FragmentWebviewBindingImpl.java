/*
 * Builds the web view fragment's binding. mapBindings fills three slots from the inflated tree
 * using viewIds. The private constructor then takes the refresh layout from slot 0 and the web
 * view from slot 2.
 */
package com.telnevan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.webview.view.GlobalWebView;

/** Binding of fragment_webview; no variables, only the two views. */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps refresh_layout and web_view to slots 1 and 2; slot 0 is reserved for the root.
        viewIds.put(R.id.refresh_layout, 1);
        viewIds.put(R.id.web_view, 2);
    }

    public FragmentWebviewBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root plus the two listed ids.
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    private FragmentWebviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // the refresh layout is the root (slot 0): the fragment hands LoadSir's wrapper of it to its container
        super(component, root, 0, (SmartRefreshLayout) bindings[0], (GlobalWebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only schedules the empty executeBindings; there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
