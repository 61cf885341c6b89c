/*
 * Declares a typed view holder for another layout: public final fields for its views and one
 * bindable click listener. The fields are filled through a positional constructor that the
 * generated subclass calls with casts from its bindings array. The subclass implements
 * setClickListener and applies the listener to a subset of these views during its rebind pass.
 * This class only stores references and does not touch the views itself.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class LayoutTeamDetailHeaderBinding extends ViewDataBinding {

  /**
   * Fields are assigned by name in the constructor, so their declaration order is independent of
   * the parameter order that subclasses rely on.
   */
  @NonNull public final ConstraintLayout clMenu;
  @NonNull public final ConstraintLayout clRank;
  @NonNull public final ImageFilterView ivCover;
  @NonNull public final TextView tvApplyNum;
  @NonNull public final PingFangTextView tvMember;
  @NonNull public final TextView tvDesc;
  @NonNull public final PingFangTextView tvEarnUnit;
  @NonNull public final PingFangTextView tvEarnValue;
  @NonNull public final TextView tvHint;
  @NonNull public final TextView tvLabel;
  @NonNull public final PingFangTextView tvLastPopular;
  @NonNull public final PingFangTextView tvLastPopularValue;
  @NonNull public final PingFangTextView tvMemberCount;
  @NonNull public final PingFangTextView tvMyPopular;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNum;
  @NonNull public final TextView tvRank;
  @NonNull public final TextView tvRankValue;
  @NonNull public final PingFangTextView tvSignEarn;
  @NonNull public final TextView tvSubtitle;
  @NonNull public final PingFangTextView tvWeekPopular;
  @NonNull public final TextView tvPopularRank;
  @NonNull public final View viewDivider;
  @NonNull public final TextView tvLocate;
  @NonNull public final TextView tvWeekPopularTitle;
  @NonNull public final TextView cityRankText;
  @NonNull public final TextView provinceRankText;
  @NonNull public final TextView regionText;
  @NonNull public final View manageView;
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameters are matched only by position: the subclass passes casts of bindings-array slots in
   * exactly this order. Many parameters share the types TextView or PingFangTextView. Swapping two
   * of them compiles and runs, but sends each view into the other's field, and every click and
   * text update then goes to the wrong view.
   */
  public LayoutTeamDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocate, ConstraintLayout clMenu,
      ConstraintLayout clRank, Guideline guideline, ImageFilterView ivCover, TextView tvApplyNum,
      PingFangTextView tvMember, TextView tvDesc, PingFangTextView tvLastPopular,
      PingFangTextView tvEarnUnit, TextView tvHint, PingFangTextView tvMemberCount,
      PingFangTextView tvMyPopular, TextView tvName, TextView tvLabel, TextView tvRank,
      TextView tvNum, TextView tvRankValue, PingFangTextView tvSignEarn,
      PingFangTextView tvEarnValue, PingFangTextView tvLastPopularValue, TextView tvSubtitle,
      TextView tvPopularRank, PingFangTextView tvWeekPopular, View viewDivider,
      TextView tvLocate, TextView tvWeekPopularTitle, TextView cityRankText,
      TextView provinceRankText, TextView regionText, View manageView) {
    // _localFieldCount sets how many observed objects the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenu = clMenu;
    this.clRank = clRank;
    this.ivCover = ivCover;
    this.tvApplyNum = tvApplyNum;
    this.tvMember = tvMember;
    this.tvDesc = tvDesc;
    this.tvLastPopular = tvLastPopular;
    this.tvEarnUnit = tvEarnUnit;
    this.tvHint = tvHint;
    this.tvMemberCount = tvMemberCount;
    this.tvMyPopular = tvMyPopular;
    this.tvName = tvName;
    this.tvLabel = tvLabel;
    this.tvRank = tvRank;
    this.tvNum = tvNum;
    this.tvRankValue = tvRankValue;
    this.tvSignEarn = tvSignEarn;
    this.tvEarnValue = tvEarnValue;
    this.tvLastPopularValue = tvLastPopularValue;
    this.tvSubtitle = tvSubtitle;
    this.tvPopularRank = tvPopularRank;
    this.tvWeekPopular = tvWeekPopular;
    this.viewDivider = viewDivider;
    this.tvLocate = tvLocate;
    this.tvWeekPopularTitle = tvWeekPopularTitle;
    this.cityRankText = cityRankText;
    this.provinceRankText = provinceRankText;
    this.regionText = regionText;
    this.manageView = manageView;
  }

  /**
   * Implemented by the subclass. Null is accepted and passed through to the views on the next
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
