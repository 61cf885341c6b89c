/*
 * Declares a typed view holder for one layout. The constructor takes the bound views in a fixed
 * positional order and stores them in public final fields. The only variable is one bindable click
 * listener. The generated subclass in this package builds the views by casting entries of a
 * bindings array and implements setClickListener by storing into mClickListener and scheduling a
 * rebind. This class only keeps references and never changes view state itself.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.NoMultiClickDingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class LayoutDanceVideoDetailHeaderBinding extends ViewDataBinding {

  /**
   * Fields are assigned by name in the constructor, so their declaration order carries no meaning.
   * Only the constructor's parameter order is something subclasses depend on.
   */
  @NonNull public final ConstraintLayout tvDownload;
  @NonNull public final ConstraintLayout clHead;
  @NonNull public final ConstraintLayout clMusic;
  @NonNull public final ShapeableImageView ivAvatar;
  @NonNull public final ShapeableImageView ivVipCover;
  @NonNull public final View rvHeadView;
  @NonNull public final NoMultiClickDingTextView tvShare;
  @NonNull public final TextView tvUserName;
  @NonNull public final DingTextView tvFans;
  @NonNull public final NoMultiClickDingTextView tvFav;
  @NonNull public final TextView tvMusicName;
  @NonNull public final TextView tvName;
  @NonNull public final NoMultiClickDingTextView tvLike;
  @NonNull public final TextView tvFollow;
  @NonNull public final NoMultiClickDingTextView clTicket;
  @NonNull public final PingFangTextView tvTicketCount;
  @NonNull public final PingFangTextView ivVoteTicket;
  @NonNull public final DingTextView tvVideoCount;
  @NonNull public final PingFangTextView tvVideoCreateDate;
  @NonNull public final DingTextView tvVideoPlayCount;
  @NonNull public final View viewDiv;
  @NonNull public final View viewDiv2;
  @NonNull public final View viewDiv3;
  @NonNull public final View viewDivAuthor;
  @NonNull public final View viewDivFans;
  @NonNull public final View viewDivMusic;
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameters are matched by position only: the subclass passes casts of fixed bindings-array
   * slots in exactly this order. Inserting, removing or swapping a parameter shifts every later
   * view. That either throws ClassCastException or, when two types match, silently puts a view in
   * the wrong field.
   */
  public LayoutDanceVideoDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, ConstraintLayout tvDownload,
      ConstraintLayout clMusic, ShapeableImageView ivAvatar, ShapeableImageView ivVipCover,
      TextView tvUserName, View rvHeadView, NoMultiClickDingTextView tvShare, DingTextView tvFans,
      PingFangTextView tvFansTitle, NoMultiClickDingTextView tvFav, TextView tvFollow,
      NoMultiClickDingTextView tvLike, TextView tvMusicName, TextView tvName,
      NoMultiClickDingTextView clTicket, PingFangTextView tvTicketCount, PingFangTextView ivVoteTicket,
      DingTextView tvVideoCount, PingFangTextView tvVideoCountTitle, PingFangTextView tvVideoCreateDate,
      DingTextView tvVideoPlayCount, View viewDiv, View viewDiv2, View viewDiv3, View viewDivAuthor,
      View viewDivFans, View viewDivMusic) {
    // _localFieldCount tells the base class how many observed objects to track; the subclass
    // passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.tvDownload = tvDownload;
    this.clMusic = clMusic;
    this.ivAvatar = ivAvatar;
    this.ivVipCover = ivVipCover;
    this.tvUserName = tvUserName;
    this.rvHeadView = rvHeadView;
    this.tvShare = tvShare;
    this.tvFans = tvFans;
    this.tvFav = tvFav;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvMusicName = tvMusicName;
    this.tvName = tvName;
    this.clTicket = clTicket;
    this.tvTicketCount = tvTicketCount;
    this.ivVoteTicket = ivVoteTicket;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoCreateDate = tvVideoCreateDate;
    this.tvVideoPlayCount = tvVideoPlayCount;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
    this.viewDiv3 = viewDiv3;
    this.viewDivAuthor = viewDivAuthor;
    this.viewDivFans = viewDivFans;
    this.viewDivMusic = viewDivMusic;
  }

  /**
   * Implemented by the subclass. Null is accepted and reaches each clickable view's
   * setOnClickListener on the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
