package com.telnevan.android.daily.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_online_services layout (webView). Views are assigned once in the
 * constructor.
 */
public abstract class ActivityOnlineServicesBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    public ActivityOnlineServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
