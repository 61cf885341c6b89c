/*
 * Base binding for the dance category layout; its constructor accepts the fragment container view
 * but keeps no field for it and declares no variables.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDanceCateogryBinding extends ViewDataBinding {
  public ActivityDanceCateogryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
