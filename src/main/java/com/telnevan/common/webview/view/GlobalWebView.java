package com.telnevan.common.webview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The WebView of the app's H5 pages, with JavaScript and DOM storage on and content scaled to the
 * screen width.
 */
public class GlobalWebView extends WebView {

    public GlobalWebView(Context context) {
        super(context);
        init();
    }

    public GlobalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlobalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
