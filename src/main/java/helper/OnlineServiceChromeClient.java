package helper;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telnevan.android.daily.dance.module.home.common.OnlineServiceActivity;

/**
 * File upload from the customer-service page: the page's file input opens the system picker
 * (request code 200); OnlineServiceActivity.onActivityResult hands the picked files back through
 * filePathCallback.
 */
public class OnlineServiceChromeClient extends WebChromeClient {
    public final OnlineServiceActivity activity;

    public OnlineServiceChromeClient(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), 200);
        return true;
    }
}
