/*
 * Binding of the centred toolbar layout, whose only bound view is its root. mapBindings is asked
 * for one slot and given no id table, and slot 0 becomes toolbarView.
 */
package com.telnevan.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout_center_toolbar; the root is the toolbar and nothing else is bound. */
public class LayoutCenterToolbarBindingImpl extends LayoutCenterToolbarBinding {

    public LayoutCenterToolbarBindingImpl(DataBindingComponent component, View root) {
        // With no ids to look up, the one slot holds only the root view.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private LayoutCenterToolbarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind that does nothing, since executeBindings is empty.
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
        // Every variable id is refused with false, because the layout declares no variables.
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
