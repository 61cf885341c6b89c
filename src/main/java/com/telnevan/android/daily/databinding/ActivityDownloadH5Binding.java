/*
 * Exposes the single WebView of a one-view layout. The constructor forwards the binding component,
 * the root and the observed-field count to ViewDataBinding, then stores the view.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadH5Binding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityDownloadH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
