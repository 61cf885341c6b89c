/*
 * Declares the typed view fields and a bindable click listener for the content report layout,
 * which the Impl subclass fills. The constructor takes seven views but keeps only four; the
 * content hint and the two title text views are passed in without being stored.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public abstract class ActivityContentReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final NoMultiClickTextView submitButton;

  @NonNull
  public final TextView wordCountText;

  /**
   * Set through the subclass's setClickListener, which attaches it to the submit button on the
   * next rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityContentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rvType, NoMultiClickTextView tvSubmit, TextView tvContentHint,
      TextView tvTitleLeft, TextView tvTitleTypeHint, TextView tvWordsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = etContent;
    this.typeList = rvType;
    this.submitButton = tvSubmit;
    this.wordCountText = tvWordsCount;
  }

  /**
   * Implemented in the subclass, which records the listener and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
