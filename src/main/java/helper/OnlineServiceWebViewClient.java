/*
 * Loads every link the page follows in the same WebView, instead of handing it to another app.
 */
package helper;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnevan.android.daily.dance.module.home.common.OnlineServiceActivity;

/**
 * Keeps the customer-service page's links inside the screen's WebView.
 */
public class OnlineServiceWebViewClient extends WebViewClient {
    public final OnlineServiceActivity activity;

    public OnlineServiceWebViewClient(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true after loadUrl tells WebView that the app has handled the navigation, so
        // the page does not load it a second time.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
