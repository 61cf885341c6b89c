/*
 * Binds the reply popup and wires one click listener onto replyText. setVariable stores the
 * listener, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object lock and, if either bit was set,
 * applies the current listener, even a null one. Slot 0 is the root LinearLayout, slots 2 to 5
 * come from viewIds, and slot 1, replyText, is found by its binding tag.
 */
package com.telnevan.android.daily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class PopupCommentReplyBindingImpl extends PopupCommentReplyBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.view_out, 2);
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.rv_data, 4);
        viewIds.put(R.id.cl_reply, 5);
    }

    public PopupCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PopupCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.telnevan.android.daily.dance.widget.PingFangTextView) bindings[1]
                , (android.view.View) bindings[2]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings used to find replyText, as is done for the root
        // just above.
        this.replyText.setTag(null);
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
            if (1 == variableId) {
                this.mClickListener = (android.view.View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them in one synchronized block means a concurrent
        // setVariable either lands before the copy or leaves bit 0x1 set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setVariable
        // they include 0x1, so either case reassigns the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.replyText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
