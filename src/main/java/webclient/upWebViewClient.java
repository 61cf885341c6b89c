package webclient;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnevan.common.webview.WebViewFragment;

/**
 * Page client of WebViewFragment: when a page has loaded the web content is shown and the
 * pull-to-refresh ends; a failed main page shows the fragment's error page instead.
 */
public class upWebViewClient extends WebViewClient {

    public final WebViewFragment fragment;
    public boolean failed;

    public upWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        failed = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (fragment.binding != null) {
            fragment.binding.refreshLayout.j();
        }
        if (!failed && fragment.statusManager != null) {
            fragment.statusManager.showSuccess();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            failed = true;
            fragment.setupErrorView();
        }
    }
}
