/*
 * Builds the binding for a nickname dialog layout whose root is a LinearLayout, mapping five child
 * views by id and passing them to the base constructor. No value flows into the views: setVariable
 * accepts the click-listener id without storing it, and executeBindings only resets the dirty
 * flags. invalidateAll and hasPendingBindings still follow the flag protocol, so the binding
 * reports pending work until its first execution.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class ActivityChangeNickNameDialogBindingImpl extends ActivityChangeNickNameDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_nick_name, 1);
        sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.line, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.line_ver, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
    }

    /**
     * @param bindingComponent Bindable data components
     * @param root             View to Bind to
     */
    public ActivityChangeNickNameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityChangeNickNameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root, java.lang.Object[] bindings) {
        // The slot order passed here matches the base parameters: the edit text from slot 1, the
        // two lines from slots 2 and 4, then the texts from slots 3 and 5.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returning true for id 1 tells the caller the variable is known, even though nothing is
        // kept.
        if (1 == variableId) {
            // The click listener variable is accepted but not bound to any view.
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        } else {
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
        synchronized (this) {
            // Clears the flags, so hasPendingBindings turns false once a rebind pass has run.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

}
