/*
 * Base handle for a layout holding one cover image; the constructor forwards component, root and
 * field count to ViewDataBinding and keeps no field.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCollectHeadCover2Binding extends ViewDataBinding {
  public ItemCollectHeadCover2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
