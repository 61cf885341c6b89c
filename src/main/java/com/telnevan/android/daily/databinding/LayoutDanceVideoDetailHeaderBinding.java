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

/**
 * Binding for the dance video detail header. Each public view field is final and set once in the
 * constructor. mClickListener is the only bindable variable.
 */
public abstract class LayoutDanceVideoDetailHeaderBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clContent;
  @NonNull public final ConstraintLayout clHead;
  @NonNull public final ConstraintLayout clInfo;
  @NonNull public final ShapeableImageView ivCover;
  @NonNull public final ShapeableImageView ivVipCover;
  @NonNull public final View rvHeadView;
  @NonNull public final NoMultiClickDingTextView tvAction;
  @NonNull public final TextView tvAuthor;
  @NonNull public final DingTextView tvFans;
  @NonNull public final NoMultiClickDingTextView tvFollow;
  @NonNull public final TextView tvMusicName;
  @NonNull public final TextView tvName;
  @NonNull public final NoMultiClickDingTextView tvShare;
  @NonNull public final TextView tvSubtitle;
  @NonNull public final NoMultiClickDingTextView tvTicket;
  @NonNull public final PingFangTextView tvTicketCount;
  @NonNull public final PingFangTextView tvTicketTitle;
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
   * Views arrive by position, in an order that differs from the field declarations. A caller must
   * pass every argument in exactly this sequence, or a view lands in the wrong field.
   */
  public LayoutDanceVideoDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, ConstraintLayout clContent,
      ConstraintLayout clInfo, ShapeableImageView ivCover, ShapeableImageView ivVipCover,
      TextView tvAuthor, View rvHeadView, NoMultiClickDingTextView tvAction, DingTextView tvFans,
      PingFangTextView tvFansTitle, NoMultiClickDingTextView tvFollow, TextView tvSubtitle,
      NoMultiClickDingTextView tvShare, TextView tvMusicName, TextView tvName,
      NoMultiClickDingTextView tvTicket, PingFangTextView tvTicketCount, PingFangTextView tvTicketTitle,
      DingTextView tvVideoCount, PingFangTextView tvVideoCountTitle, PingFangTextView tvVideoCreateDate,
      DingTextView tvVideoPlayCount, View viewDiv, View viewDiv2, View viewDiv3, View viewDivAuthor,
      View viewDivFans, View viewDivMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.clContent = clContent;
    this.clInfo = clInfo;
    this.ivCover = ivCover;
    this.ivVipCover = ivVipCover;
    this.tvAuthor = tvAuthor;
    this.rvHeadView = rvHeadView;
    this.tvAction = tvAction;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvSubtitle = tvSubtitle;
    this.tvShare = tvShare;
    this.tvMusicName = tvMusicName;
    this.tvName = tvName;
    this.tvTicket = tvTicket;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketTitle = tvTicketTitle;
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
   * Stores the listener and schedules a rebind. Null is accepted; the next binding pass then sets
   * a null handler on every listened view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
