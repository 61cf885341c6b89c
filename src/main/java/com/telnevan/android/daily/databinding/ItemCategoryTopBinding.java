/*
 * Base handle for a layout with two icon-and-name pairs under a ConstraintLayout root; the
 * constructor receives all five views but stores only the root as rootLayout and forwards the
 * remaining arguments' shared state to ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemCategoryTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivFirstIcon, ImageView ivSecondIcon,
      TextView tvFirstName, TextView tvSecondName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
