/*
 * Abstract binding type of the web view activity's layout. It holds only the fragment container,
 * which ActivityWebviewBindingImpl fills in.
 */
package com.telnevan.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_webview: the container the WebViewFragment goes into. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    protected ActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
