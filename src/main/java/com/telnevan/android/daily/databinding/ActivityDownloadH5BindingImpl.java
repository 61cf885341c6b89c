/*
 * Binds a layout whose root is itself the WebView, so the bindings array has one slot and no value
 * is ever pushed into a view. executeBindings only clears the dirty flags. That makes
 * hasPendingBindings false until invalidateAll sets bit 0x2 again.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDownloadH5BindingImpl extends ActivityDownloadH5Binding {

  public ActivityDownloadH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 1 with no id map, so slot 0 is the tagged root WebView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ActivityDownloadH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[0]
        );
    this.webView.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a pass whose only effect is to clear them again.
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
        // the listener is accepted but not bound to any view
        android.view.View.OnClickListener clickHandler = (android.view.View.OnClickListener) variable;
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
    synchronized(this) {
        // Clearing the flags without reading them is enough here, because no view setter depends
        // on any bit.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
