/*
 * Abstract binding type for the web view fragment's layout. It holds the refresh layout and the
 * GlobalWebView that FragmentWebviewBindingImpl passes in.
 */
package com.telnevan.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevan.common.webview.view.GlobalWebView;

/** Binding of fragment_webview: the pull-to-refresh layout and the web view inside it. */
public abstract class FragmentWebviewBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    /**
     * The layout must declare a GlobalWebView here, or the Impl's cast fails at construction.
     */
    public final GlobalWebView webView;

    protected FragmentWebviewBinding(Object bindingComponent, View root, int localFieldCount,
                                     SmartRefreshLayout refreshLayout, GlobalWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
