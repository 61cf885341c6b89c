/*
 * Holds one WebView, passed in by a subclass at construction, as a final non-null reference.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMallWebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public ActivityMallWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
