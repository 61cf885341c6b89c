/*
 * Holds the debug screen's text view and a @Bindable click listener that subclasses apply through
 * setClickListener, so changes to the listener can be announced to observers.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugText;

  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugText = debugText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
