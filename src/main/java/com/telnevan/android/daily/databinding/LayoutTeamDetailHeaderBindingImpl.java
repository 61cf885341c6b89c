/*
 * Fills the abstract holder from an inflated view tree and keeps its single click listener applied
 * to thirteen views. The public constructor gathers views into a 32-slot array with mapBindings.
 * The private constructor casts those slots into the superclass constructor, clears the consumed
 * tags and invalidates. setClickListener later sets a dirty bit and requests a rebind.
 * executeBindings, run by the base class for those requests, takes and clears the flags under this
 * object's lock and is the only place listeners are set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class LayoutTeamDetailHeaderBindingImpl extends LayoutTeamDetailHeaderBinding {

  /**
   * Maps layout ids to slots 13 to 31 for views located by id; slots 0 to 12 come from binding
   * tags. One key comes from the Material library's R class rather than the app's.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 13);
    sViewsWithIds.put(R.id.cl_locate, 14);
    sViewsWithIds.put(R.id.cl_rank, 15);
    sViewsWithIds.put(com.google.android.material.R.id.guideline, 16);
    sViewsWithIds.put(R.id.tv_rank, 17);
    sViewsWithIds.put(R.id.tv_member_count, 18);
    sViewsWithIds.put(R.id.tv_name, 19);
    sViewsWithIds.put(R.id.tv_my_popular, 20);
    sViewsWithIds.put(R.id.tv_week_popular, 21);
    sViewsWithIds.put(R.id.tv_last_popular, 22);
    sViewsWithIds.put(R.id.cl_menu, 23);
    sViewsWithIds.put(R.id.tv_apply_num, 24);
    sViewsWithIds.put(R.id.tv_sign_earn, 25);
    sViewsWithIds.put(R.id.tv_locate, 26);
    sViewsWithIds.put(R.id.tv_week_popular_title, 27);
    sViewsWithIds.put(R.id.city_rank_text, 28);
    sViewsWithIds.put(R.id.province_rank_text, 29);
    sViewsWithIds.put(R.id.region_text, 30);
    sViewsWithIds.put(R.id.manage_view, 31);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  /**
   * The bindings array holds 13 tagged views at slots 0 to 12 plus the 19 id-mapped views at 13 to
   * 31, so it needs 32 slots.
   */
  public LayoutTeamDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private LayoutTeamDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order. Slot 14 goes to clLocate, 23 to clMenu and 13
    // to ivCover. Tagged slots 1 and 2 become tvEarnValue and tvLastPopularValue. Reordering
    // either list without the other breaks the match.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[15]
        , (Guideline) bindings[16]
        , (ImageFilterView) bindings[13]
        , (TextView) bindings[24]
        , (PingFangTextView) bindings[3]
        , (TextView) bindings[11]
        , (PingFangTextView) bindings[22]
        , (PingFangTextView) bindings[4]
        , (TextView) bindings[9]
        , (PingFangTextView) bindings[18]
        , (PingFangTextView) bindings[20]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (PingFangTextView) bindings[25]
        , (PingFangTextView) bindings[1]
        , (PingFangTextView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (PingFangTextView) bindings[21]
        , (View) bindings[6]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (View) bindings[31]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags that mapBindings read for the tagged views. tvLocate is not in this list
    // because it was found by id at slot 26, yet executeBindings still gives it the listener.
    this.tvMember.setTag(null);
    this.tvDesc.setTag(null);
    this.tvEarnUnit.setTag(null);
    this.tvHint.setTag(null);
    this.tvLabel.setTag(null);
    this.tvNum.setTag(null);
    this.tvRankValue.setTag(null);
    this.tvEarnValue.setTag(null);
    this.tvLastPopularValue.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvPopularRank.setTag(null);
    this.viewDivider.setTag(null);
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    // Sets the full-rebind bit last, after all fields exist, so the first pass applies the
    // listener, even a null one, to every listed view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 1 alone makes the next pass rewrite every listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and again after each setClickListener.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is handled, and other ids return false. An object of the wrong type for id 1
    // throws ClassCastException.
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
      // Uses the same lock executeBindings takes the flags under, so the bit is either seen by a
      // running pass or left for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Fires property id 1 to observers before the rebind request.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (0 local fields), so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears in one locked step. A listener change arriving after this point sets a
      // new bit and forces another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;

    // The mask 0x3 tests both bits: 0x2 is set after construction or invalidateAll, and 0x1 after
    // setClickListener. A pass with flags of 0 changes no listener.
    if ((dirtyFlags & 0x3L) != 0) {
        // One listener serves all thirteen views, so it has to branch on the clicked view.
        this.tvMember.setOnClickListener(clickListener);
        this.tvDesc.setOnClickListener(clickListener);
        this.tvEarnUnit.setOnClickListener(clickListener);
        this.tvHint.setOnClickListener(clickListener);
        this.tvLabel.setOnClickListener(clickListener);
        this.tvNum.setOnClickListener(clickListener);
        this.tvRankValue.setOnClickListener(clickListener);
        this.tvEarnValue.setOnClickListener(clickListener);
        this.tvLastPopularValue.setOnClickListener(clickListener);
        this.tvSubtitle.setOnClickListener(clickListener);
        this.tvPopularRank.setOnClickListener(clickListener);
        this.viewDivider.setOnClickListener(clickListener);
        this.tvLocate.setOnClickListener(clickListener);
    }
  }
}
