package chromeclient;

import android.webkit.WebChromeClient;

/** Chrome client of the app's H5 pages; the WebView defaults serve them. */
public class GlobalWebChromeClient extends WebChromeClient {
}
