/*
 * Web screen at route "/other/online/service": it shows the routed title and loads the routed link
 * in a WebView with JavaScript, DOM storage and file access turned on. Page handling is delegated
 * to OnlineServiceWebViewClient and OnlineServiceChromeClient, which receive this activity. A
 * pending file chooser is answered in onActivityResult for request code 200: it gets the chosen
 * URIs, or null, and the callback is then cleared.
 */
package com.telnevan.android.daily.dance.module.home.common;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityOnlineServicesBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import helper.OnlineServiceChromeClient;
import helper.OnlineServiceWebViewClient;

@Route(path = "/other/online/service")
public class OnlineServiceActivity extends BaseActivity<NoViewModel, ActivityOnlineServicesBinding> implements View.OnClickListener {

    /**
     * Not assigned within this class. It holds the WebView's pending file request until
     * onActivityResult answers it, and is reset to null there so it is answered only once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "link")
    public String url;

    /**
     * The same instance as binding.webView, kept as a public field on the activity.
     */
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_services;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle(title);
        // These settings apply before loadUrl, so the first page already runs with them.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE fetches every resource from the network rather than from the cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http resources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //设置加载进来的页面自适应手机屏幕
        binding.webView.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport, overview mode zooms the page out to fit the screen
        // width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        webView = binding.webView;
        webView.setWebViewClient(new OnlineServiceWebViewClient(this));
        webView.setWebChromeClient(new OnlineServiceChromeClient(this));
        // Both clients are installed before loading, so the first navigation already goes through
        // them.
        binding.webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // With no pending chooser there is nothing to answer.
            if (null == filePathCallback) return;
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (null != filePathCallback && requestCode == 200) {
                Uri[] results = null;
                // A cancelled picker or a missing intent leaves results null, which tells the
                // WebView that no file was chosen.
                if (resultCode == RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // A multi-selection arrives as ClipData, one URI per item; e.g. picking two
                    // files gives an array of length two.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // A non-null data string replaces any ClipData array with a single parsed URI.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
