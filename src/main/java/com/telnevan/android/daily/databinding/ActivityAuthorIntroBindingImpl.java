/*
 * Locates twelve views and keeps one click listener on four of them: avatarLayout, nicknameLayout,
 * introLayout and actionText. Five views are found by binding tag in slots 0 to 4, and seven by id
 * in slots 5 to 11, including an EditText and a count label. setClickListener and invalidateAll
 * mark mDirtyFlags and request a rebind, and executeBindings applies the listener.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

public class ActivityAuthorIntroBindingImpl extends ActivityAuthorIntroBinding {

    /**
     * Maps seven ids to slots 5 to 11, among them the EditText et_intro (slot 10) and the TextView
     * tv_intro_count (slot 11).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar_arrow, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.iv_nickname_arrow, 8);
        sViewsWithIds.put(R.id.tv_intro_title, 9);
        sViewsWithIds.put(R.id.et_intro, 10);
        sViewsWithIds.put(R.id.tv_intro_count, 11);
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Slot 3 is the only tag-located view that the base constructor does not take, so this class
     * holds it itself and assigns it right after super returns; executeBindings relies on it being
     * set by then.
     */
    @NonNull
    public final ConstraintLayout introLayout;

    /**
     * 12 slots cover indices 0 to 11, the highest being tv_intro_count.
     */
    public ActivityAuthorIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityAuthorIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[10]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags on the five tag-located views in slots 0 to 4, including
        // introLayout after it has been read from slot 3.
        avatarLayout.setTag(null);
        rootLayout.setTag(null);
        introLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        introLayout.setTag(null);
        nicknameLayout.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x2, so the next pass reapplies the listener whatever bits were pending.
     */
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
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in 0x1 after storing the listener, so a pending full rebind is kept and the new listener
     * is applied in the same pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock before applying them; any bit in the 0x3 mask sends the
     * listener to four views, and rootLayout gets none even though its tag was cleared.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarLayout.setOnClickListener(clickListener);
            this.introLayout.setOnClickListener(clickListener);
            this.nicknameLayout.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
}
