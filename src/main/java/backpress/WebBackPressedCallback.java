package backpress;

import androidx.activity.OnBackPressedCallback;

import com.telnevan.common.webview.WebViewFragment;

/**
 * Back in an H5 page first goes back in the page's own history; on the first page it leaves the
 * screen as usual.
 */
public class WebBackPressedCallback extends OnBackPressedCallback {

    public final WebViewFragment fragment;

    public WebBackPressedCallback(WebViewFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.webView != null && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        } else {
            setEnabled(false);
            fragment.requireActivity().onBackPressed();
        }
    }
}
