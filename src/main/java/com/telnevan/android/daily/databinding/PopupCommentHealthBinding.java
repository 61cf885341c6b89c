/*
 * Declares a view holder that stores no view references and has no bindable variables. Its
 * constructor hands the binding component, the root and the observed-field count to the base
 * class, and does nothing else.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class PopupCommentHealthBinding extends ViewDataBinding {

  public PopupCommentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, ImageFilterView imgClose, LinearLayout llRank,
      RecyclerView rvData, TextView tvClose, PingFangTextView tvRank, PingFangTextView tvRankTitle,
      PingFangTextView tvTitle, NoMultiClickTextView tvUsePower) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
