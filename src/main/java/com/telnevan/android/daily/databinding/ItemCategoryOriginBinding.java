/*
 * Base handle for a layout of two images, a text and a ConstraintLayout root; the constructor
 * receives all four views but keeps only the root as rootLayout, the one view exposed to callers.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryOriginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemCategoryOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCategory, ImageFilterView line, ConstraintLayout rootLayout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
