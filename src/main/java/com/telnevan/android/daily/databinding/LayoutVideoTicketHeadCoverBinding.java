/*
 * Declares a view holder with no fields and no bindable variables; its constructor only
 * initialises the base binding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutVideoTicketHeadCoverBinding extends ViewDataBinding {

  public LayoutVideoTicketHeadCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
