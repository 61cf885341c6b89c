/*
 * Fills the abstract view holder from an inflated view tree and keeps its one click listener
 * applied to a fixed set of views. The public constructor calls mapBindings to gather views into a
 * 29-slot array. The private constructor casts those slots into the superclass constructor, clears
 * the consumed tags and invalidates. setClickListener later sets a dirty bit and requests a
 * rebind. executeBindings, run when the base class handles that request, takes and clears the
 * flags under this object's lock and is the only place listeners reach the views.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.NoMultiClickDingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public class LayoutDanceVideoDetailHeaderBindingImpl extends LayoutDanceVideoDetailHeaderBinding {

  /**
   * Maps layout ids to bindings-array slots 11 to 28 for views located by id. Slots 0 to 10 are
   * filled from binding tags instead, which is why exactly those views have their tags cleared
   * below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_head, 11);
    sViewsWithIds.put(R.id.cl_head, 12);
    sViewsWithIds.put(R.id.tv_ticket_count, 13);
    sViewsWithIds.put(R.id.tv_name, 14);
    sViewsWithIds.put(R.id.tv_video_play_count, 15);
    sViewsWithIds.put(R.id.tv_video_create_date, 16);
    sViewsWithIds.put(R.id.view_div, 17);
    sViewsWithIds.put(R.id.view_div2, 18);
    sViewsWithIds.put(R.id.view_div3, 19);
    sViewsWithIds.put(R.id.tv_music_name, 20);
    sViewsWithIds.put(R.id.view_div_music, 21);
    sViewsWithIds.put(R.id.iv_vip_cover, 22);
    sViewsWithIds.put(R.id.tv_fans, 23);
    sViewsWithIds.put(R.id.tv_fans_title, 24);
    sViewsWithIds.put(R.id.view_div_fans, 25);
    sViewsWithIds.put(R.id.tv_video_count, 26);
    sViewsWithIds.put(R.id.tv_video_count_title, 27);
    sViewsWithIds.put(R.id.view_div_author, 28);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  /**
   * The bindings array holds 11 tagged views at slots 0 to 10 plus the 18 id-mapped views at 11 to
   * 28, so it needs 29 slots.
   */
  public LayoutDanceVideoDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  private LayoutDanceVideoDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must line up with the superclass parameter order. For example, slot 12 lands in
    // clHead, slot 7 in tvDownload, slot 1 in clMusic and slot 8 in ivAvatar. A slot holding a
    // view of another type throws ClassCastException here, during construction.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ShapeableImageView) bindings[8]
        , (ShapeableImageView) bindings[22]
        , (TextView) bindings[2]
        , (View) bindings[11]
        , (NoMultiClickDingTextView) bindings[5]
        , (DingTextView) bindings[23]
        , (PingFangTextView) bindings[24]
        , (NoMultiClickDingTextView) bindings[4]
        , (TextView) bindings[10]
        , (NoMultiClickDingTextView) bindings[3]
        , (TextView) bindings[20]
        , (TextView) bindings[14]
        , (NoMultiClickDingTextView) bindings[6]
        , (PingFangTextView) bindings[13]
        , (PingFangTextView) bindings[9]
        , (DingTextView) bindings[26]
        , (PingFangTextView) bindings[27]
        , (PingFangTextView) bindings[16]
        , (DingTextView) bindings[15]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[28]
        , (View) bindings[25]
        , (View) bindings[21]
        );
    // Clears the binding tags that mapBindings used to find these views, so each view's tag is
    // free again. These are exactly the views that later receive the click listener, plus the
    // root.
    this.tvDownload.setTag(null);
    this.clMusic.setTag(null);
    this.ivAvatar.setTag(null);
    this.tvUserName.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvShare.setTag(null);
    this.tvFav.setTag(null);
    this.tvFollow.setTag(null);
    this.tvLike.setTag(null);
    this.clTicket.setTag(null);
    this.ivVoteTicket.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs last, after every field is set. It sets the full-rebind bit so the first pass attaches
    // the listener, even a null one, to every clickable view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 1 alone already makes the next pass rewrite every
        // listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // setClickListener until the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 1 is handled. Any other id returns false so a caller can try another binding. An
    // object for id 1 that is not a View.OnClickListener throws ClassCastException.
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
      // Set under the same lock that executeBindings uses to take the flags, so a running pass
      // either sees this bit or leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 1, the same id setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (the superclass was given a count of 0), so there is never a change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step. A setClickListener arriving mid-pass
      // therefore sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;

    // The mask 0x3 covers both bits. After construction the flags are 0x2, after setClickListener
    // they are 0x1, and both give a non-zero AND with 0x3. Flags of 0 skip all work.
    if ((dirtyFlags & 0x3L) != 0) {
        // The same listener goes to every view here, so it has to tell clicks apart by the clicked
        // view.
        this.tvDownload.setOnClickListener(clickListener);
        this.clMusic.setOnClickListener(clickListener);
        this.ivAvatar.setOnClickListener(clickListener);
        this.tvUserName.setOnClickListener(clickListener);
        this.tvShare.setOnClickListener(clickListener);
        this.tvFav.setOnClickListener(clickListener);
        this.tvFollow.setOnClickListener(clickListener);
        this.tvLike.setOnClickListener(clickListener);
        this.clTicket.setOnClickListener(clickListener);
        this.ivVoteTicket.setOnClickListener(clickListener);
    }
  }
}
