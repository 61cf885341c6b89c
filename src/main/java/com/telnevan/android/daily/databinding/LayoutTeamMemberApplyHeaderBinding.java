/*
 * Declares a view holder with final references to a RecyclerView and four other views, plus one
 * bindable click listener that the generated subclass applies. The constructor takes the views by
 * position and assigns them by name.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public abstract class LayoutTeamMemberApplyHeaderBinding extends ViewDataBinding {

  @NonNull public final View viewLine;
  @NonNull public final RecyclerView rvApply;
  @NonNull public final TextView tvAllMember;
  @NonNull public final NoMultiClickTextView tvApply;
  @NonNull public final NoMultiClickTextView tvReject;
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass passes bindings slots 4, 3, 5, 2 and 1 in this order. tvApply and tvReject share
   * a type, so reordering them would silently swap them.
   */
  public LayoutTeamMemberApplyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLine, RecyclerView rvApply, TextView tvAllMember,
      NoMultiClickTextView tvApply, NoMultiClickTextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.rvApply = rvApply;
    this.tvAllMember = tvAllMember;
    this.tvApply = tvApply;
    this.tvReject = tvReject;
  }

  /**
   * The subclass applies this listener only to tvApply and tvReject.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
