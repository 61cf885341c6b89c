/*
 * Connects an inflated view tree to the holder and applies the click listener to two views. The
 * public constructor collects a 6-slot array via mapBindings. The private constructor casts those
 * slots into the superclass, clears the consumed tags and invalidates. setClickListener sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * sets the listener.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public class LayoutTeamMemberApplyHeaderBindingImpl extends LayoutTeamMemberApplyHeaderBinding {

  /**
   * Slots 3 to 5 are found by id; slots 0 to 2 come from binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_apply, 3);
    sViewsWithIds.put(com.telnevan.android.daily.dance.R.id.line, 4);
    sViewsWithIds.put(R.id.tv_all_member, 5);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public LayoutTeamMemberApplyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array holds the root at slot 0, the two tagged views at 1 and 2, and the three
    // id-mapped views at 3 to 5, so it needs 6 slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutTeamMemberApplyHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Following the superclass parameter order, slot 2 becomes tvApply and slot 1 becomes
    // tvReject.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[5]
        , (NoMultiClickTextView) bindings[2]
        , (NoMultiClickTextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.tvApply.setTag(null);
    this.tvReject.setTag(null);
    setRootTag(root);
    // Runs last so that the first pass, with flags 0x2, attaches the listener, possibly null, to
    // both views.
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
      setClickListener((View.OnClickListener) variable);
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
      // Locked so that a concurrent executeBindings either sees this bit or runs after it is set.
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
      // Reads and clears together, so a change made during the pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;

    // Either bit triggers the update: 0x1 from setClickListener or 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvApply.setOnClickListener(clickListener);
        this.tvReject.setOnClickListener(clickListener);
    }
  }
}
