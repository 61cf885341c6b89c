/*
 * Base handle for a layout of a ShapeableImageView, an ImageFilterView and four text views; the
 * constructor receives these six views but stores none of them and only forwards component, root
 * and field count to ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ItemCommentCallbackPopupBinding extends ViewDataBinding {
  public ItemCommentCallbackPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHead, ImageFilterView ivLike,
      PingFangTextView tvComment, DingTextView tvLikeNum, TextView tvName,
      PingFangTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
