/*
 * Binds a two-slot layout, a LinearLayout root and one TextView, and keeps a single click listener
 * on the text view. setClickListener sets dirty bit 0 and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock and reapplies the listener when either
 * bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDebugBindingImpl extends ActivityDebugBinding {

  public ActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // No id map is passed, so both slots come from views with binding tags: slot 0 is the root
      // and slot 1 is the text view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.debugText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so the first pass sets the current listener,
    // which is null if none has been given yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      if (1 == variableId) {
        // Only id 1 is accepted. Other ids return false, and a value that is not an
        // OnClickListener throws ClassCastException.
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll, and executeBindings clears both bits
      // together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing in one locked block means a listener change that races with this
        // pass stays flagged for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Runs when bit 0 or bit 1 is set. For example, 0x1 & 0x3 = 1 after a listener change, and 0x2
    // & 0x3 = 2 on the first pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.debugText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
