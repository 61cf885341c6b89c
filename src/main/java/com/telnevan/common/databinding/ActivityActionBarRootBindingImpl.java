/*
 * Finds the action bar's views in an inflated tree and hands them to ActivityActionBarRootBinding.
 * The public constructor runs mapBindings with six slots (the root plus five ids) and passes the
 * array to the private constructor, which casts each slot to its field type.
 */
package com.telnevan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/** Binding of activity_action_bar_root; it binds no expressions. */
public class ActivityActionBarRootBindingImpl extends ActivityActionBarRootBinding {

    /**
     * Maps view id to slot index. Slot 0 is taken by the root, so the ids start at 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.title_view, 2);
        VIEW_IDS.put(R.id.right_text, 3);
        VIEW_IDS.put(R.id.right_icon, 4);
        VIEW_IDS.put(R.id.right_view, 5);
    }

    public ActivityActionBarRootBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private ActivityActionBarRootBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can later be found from the view. This runs
        // after every field has been set.
        setRootTag(root);
        // The rebind this schedules ends in the empty executeBindings, since the layout has no
        // expressions.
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
        // There are no variables, so every id is refused with false.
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
