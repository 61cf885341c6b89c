/*
 * Wraps an inflated view tree in the field-less holder. mapBindings fills a 2-slot array, the root
 * tag is cleared and the root tag is set, and invalidateAll marks the binding dirty. There is
 * nothing to bind, so executeBindings only clears the flags, and hasPendingBindings turns false
 * after the first pass.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;

public class LayoutVideoTicketHeadCoverBindingImpl extends LayoutVideoTicketHeadCoverBinding {

  /**
   * Only the view with id iv_cover is located by id, at slot 1; the root sits at slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public LayoutVideoTicketHeadCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutVideoTicketHeadCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and the first executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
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
    // Returns true only for id 1.
    boolean variableSet = true;
    if (1 == variableId) {
      View.OnClickListener clickListener = (View.OnClickListener) variable;
    }
    else {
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
    // Clearing under the lock ends the pending state that invalidateAll started; no view is
    // changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
