/*
 * Holds two plain View handles, a horizontal line and a vertical line, from a nickname dialog
 * layout. The constructor receives five views but keeps only these two as fields.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeNickNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final View verticalLineView;

  public ActivityChangeNickNameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nickNameEdit, View lineView, View verticalLineView,
      TextView cancelText, TextView commitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.verticalLineView = verticalLineView;
  }
}
