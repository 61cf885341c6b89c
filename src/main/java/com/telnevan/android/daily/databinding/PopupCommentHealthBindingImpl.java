/*
 * Binds a comment popup whose root is a LinearLayout: the public constructor has
 * ViewDataBinding.mapBindings fill ten view slots, slot 0 being the root and slots 1 to 9 found
 * through viewIds, and the private constructor passes them to the superclass in its own parameter
 * order. No view receives a data value, so the dirty flag is bookkeeping only: invalidateAll
 * raises it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.telnevan.android.daily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class PopupCommentHealthBindingImpl extends PopupCommentHealthBinding {

    /**
     * Maps each layout id to its slot in the bindings array, and mapBindings places a view whose
     * id appears here at that index. For example, R.id.cl_comment lands in bindings[7], which the
     * private constructor then passes as the first view.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    /**
     * Bit 0x2 is the full-rebind bit, and the constructor's invalidateAll call replaces this
     * initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.tv_comment, 2);
        viewIds.put(R.id.ll, 3);
        viewIds.put(R.id.tv_hottest, 4);
        viewIds.put(R.id.tv_latest, 5);
        viewIds.put(R.id.rv_data, 6);
        viewIds.put(R.id.cl_comment, 7);
        viewIds.put(R.id.tv_comment_btn, 8);
        viewIds.put(R.id.tv_send, 9);
    }

    public PopupCommentHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PopupCommentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[8]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[4]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[5]
                , (com.telnevan.android.daily.dance.widget.NoMultiClickTextView) bindings[9]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 1 is the only accepted variable, and any other id returns false. A value of
            // another type still fails the cast with ClassCastException.
            if (1 == variableId) {
                // only the type is checked; this layout binds no listener
                android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
