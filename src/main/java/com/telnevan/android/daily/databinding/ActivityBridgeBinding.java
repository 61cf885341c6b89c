/*
 * Holds the views of a layout with a RecyclerView log list and five text views, plus a bindable
 * click listener field that the generated subclass writes and then applies to all five texts. The
 * view fields are assigned once in the constructor, and clickListener stays null until
 * setClickListener runs.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBridgeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Read by executeBindings. Writing this field directly skips the dirty flag, so the views keep
   * the old listener until another rebind happens.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivityBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView logList, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logList = logList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
