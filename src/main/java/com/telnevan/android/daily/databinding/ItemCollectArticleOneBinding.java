/*
 * Base handle for a layout of twelve views (images, text views, a nested ConstraintLayout and a
 * plain View). Its constructor keeps only two of them in final fields, the ConstraintLayout root
 * as rootLayout and the trailing View as viewBottomDiv, and these are the views callers can reach
 * directly.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ItemCollectArticleOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewBottomDiv;

  /**
   * Of the twelve view arguments, only rootLayout and viewBottomDiv are kept; the rest, with
   * component, root and field count, go no further than the ViewDataBinding call.
   */
  public ItemCollectArticleOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ShapeableImageView ivCover,
      ShapeableImageView ivFavBg, ImageFilterView ivFavor, ShapeableImageView ivHead,
      ConstraintLayout llFavor, PingFangTextView tvContent, DingTextView tvFavor,
      PingFangTextView tvListen, PingFangTextView tvNickname, PingFangTextView tvTime,
      View viewBottomDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewBottomDiv = viewBottomDiv;
  }
}
