/*
 * Builds the web view activity's binding from an inflated tree. mapBindings fills two slots, the
 * root in slot 0 and fragment_container in slot 1, and only slot 1 becomes a field.
 */
package com.telnevan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/** Binding of activity_webview; no variables, only the fragment container. */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    /**
     * fragment_container goes to slot 1 because slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fragment_container, 1);
    }

    public ActivityWebviewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewIds));
    }

    private ActivityWebviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The cast needs fragment_container to be a FrameLayout in the layout.
        super(component, root, 0, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind that changes nothing, since executeBindings is empty.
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
        // Every variable id is refused, because this layout declares none.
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
