/*
 * Hosts an H5 page in a WebView and carries out what the page asks through a JavaScript bridge
 * object. initData reads the url, the title and mall_info from the intent. initView turns on
 * JavaScript and DOM storage, installs a client that keeps links to the start page's scheme and
 * authority inside the WebView and hands other links to jumpWebSite, registers JsBridge, then
 * loads url. Callbacks that touch views or start screens post that work with runOnUiThread.
 * onDestroy removes the bridge and destroys the WebView before the base teardown.
 */
package com.telnevan.android.daily.dance.module.web;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.common.DisplayImageGalleryActivity;
import com.telnevan.android.daily.dance.popup.SharePopup;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.dance.wxapi.WXPayEntryActivity;
import com.telnevan.android.daily.databinding.ActivityMallWebBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;

import app.ui.listener.ActionClickListener;
import app.ui.listener.MultiArgClickListener;
import app.util3.JsBridge;
import app.web.JsBridgeCallback;
import toast.ToastUtils;
import utils.StatusBarUtils;

/**
 * H5 page with the app's native bridge (route /other/mall/web): the third-party SDK list, the
 * collected-information list, the quick-login privacy links and pages they lead to. Extras:
 * {@code url}, {@code page_name} (title) and {@code mall_info} (JSON the page reads through
 * {@link JsBridge#getAppUserInfo()}). The page calls {@link JsBridge} under the name
 * {@value #BRIDGE_NAME}; this screen answers its callbacks.
 */
@Route(path = "/other/mall/web")
public class MallWebShowH5Activity extends BaseActivity<NoViewModel, ActivityMallWebBinding> implements JsBridgeCallback {

    /**
     * Used both to add and to remove the interface; the page reaches the bridge as window.android.
     */
    public static final String BRIDGE_NAME = "android";

    public String url;
    public String pageName;
    /**
     * JSON text handed to JsBridge and forwarded unchanged to every H5 page opened through
     * jumpPage.
     */
    public String mallInfo;

    public JsBridge jsBridge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_web;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("page_name");
        mallInfo = getIntent().getStringExtra("mall_info");
        setActionBarVisible(true);
        // This resolves to the override below. On the UI thread runOnUiThread runs the action at
        // once, so the title is set before initView.
        setTitle(pageName);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the link itself; false lets it
                // load in place.
                return leavesStartSite(request.getUrl());
            }

            // Below API 24 the WebView calls only this overload.
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
                return leavesStartSite(Uri.parse(targetUrl));
            }

            private boolean leavesStartSite(Uri target) {
                Uri start = Uri.parse(url);
                // Scheme and authority must both match, and the authority includes any port. A
                // link to the same host with an explicit port therefore counts as leaving and
                // opens outside.
                if (TextUtils.equals(target.getScheme(), start.getScheme())
                        && TextUtils.equals(target.getAuthority(), start.getAuthority())) {
                    return false;
                }
                // The WebView keeps its current page while the external intent is sent.
                jumpWebSite(target.toString());
                return true;
            }
        });
        // The activity serves both as the bridge's context and as its callback.
        jsBridge = new JsBridge(this, mallInfo, this);
        webView.addJavascriptInterface(jsBridge, BRIDGE_NAME);
        // A null or empty url leaves the WebView blank, but the bridge is still registered.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history; only at its start does the screen close.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The interface is removed before destroy so the bridge is detached from the page first.
        binding.webView.removeJavascriptInterface(BRIDGE_NAME);
        binding.webView.destroy();
        super.onDestroy();
    }

    // ---- JsBridgeCallback: the page's calls arrive on the WebView's JS thread ----

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg, 0L);
    }

    @Override
    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    public void hideNav(boolean hidden) {
        // hidden true hides the action bar, false shows it.
        runOnUiThread(() -> setActionBarVisible(!hidden));
    }

    @Override
    public void setTitle(String title) {
        // Calling super inside the lambda reaches BaseActivity's setTitle; calling setTitle would
        // re-enter this override without end.
        runOnUiThread(() -> super.setTitle(title));
    }

    /** An app page is a route (query parameters become its extras); another H5 page opens here again. */
    @Override
    public void jumpPage(boolean isAppPage, String pageUrl) {
        // A null or empty url is ignored without any message.
        if (TextUtils.isEmpty(pageUrl)) {
            return;
        }
        runOnUiThread(() -> {
            if (isAppPage) {
                ARouter.getInstance().build(Uri.parse(pageUrl)).navigation(this);
            } else {
                // Opens another instance of this screen with the same mall_info. No page_name is
                // passed, so the new screen starts with a null title until its page sets one.
                ARouter.getInstance().build("/other/mall/web").withString("url", pageUrl)
                        .withString("mall_info", mallInfo).navigation(this);
            }
        });
    }

    @Override
    public void showShareTextDialog(String text) {
        runOnUiThread(() -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is only copied; the toast tells the user to paste it to share.
            clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
            ToastUtils.show("已复制，可粘贴分享", 0L);
        });
    }

    /** The images the page added through addImage, opened at the tapped one. */
    @Override
    public void showImage(String imageUrl, ArrayList<String> imageList) {
        // Copies the list so the caller's list is not changed, and appends the tapped image if it
        // is missing so its index is never -1. For example, list [a, b] with tapped c gives [a, b,
        // c] and pos 2.
        ArrayList<String> urls = new ArrayList<>(imageList);
        if (!urls.contains(imageUrl)) {
            urls.add(imageUrl);
        }
        Intent intent = new Intent(this, DisplayImageGalleryActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("pos", urls.indexOf(imageUrl));
        intent.putExtra("justSeePhoto", true);
        startActivity(intent);
    }

    /**
     * orderInfo is the WeChat pay order (appid, partnerid, prepayid, package, noncestr, timestamp,
     * sign). The result comes back to WXPayEntryActivity, which posts PayResultEvent.
     */
    @Override
    public void wxPay(String orderInfo, int payId) {
        PayReq req = new PayReq();
        try {
            // Malformed JSON, a non-object value, or a field that cannot be read as a string
            // throws a RuntimeException. That shows the toast and sends nothing to WeChat.
            JsonObject order = JsonParser.parseString(orderInfo).getAsJsonObject();
            // A missing key or a JSON null becomes a null field through text().
            req.appId = text(order, "appid");
            req.partnerId = text(order, "partnerid");
            req.prepayId = text(order, "prepayid");
            req.packageValue = text(order, "package");
            req.nonceStr = text(order, "noncestr");
            req.timeStamp = text(order, "timestamp");
            req.sign = text(order, "sign");
        } catch (RuntimeException e) {
            ToastUtils.show("订单信息有误", 0L);
            return;
        }
        sendToWeChat(req);
    }

    /** orderInfo names the WeChat mini program (user_name, path) that takes the payment. */
    @Override
    public void wxHfPay(String orderInfo, String returnUrl) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        try {
            JsonObject order = JsonParser.parseString(orderInfo).getAsJsonObject();
            req.userName = text(order, "user_name");
            req.path = text(order, "path");
        } catch (RuntimeException e) {
            ToastUtils.show("订单信息有误", 0L);
            return;
        }
        // Always targets the released version of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        sendToWeChat(req);
    }

    private void sendToWeChat(com.tencent.mm.opensdk.modelbase.BaseReq req) {
        // Registers the WeChat API lazily, on the first payment that needs it.
        if (BaseApplication.instance.wxApi == null) {
            BaseApplication.instance.registerWxApi();
        }
        // The flag is raised before sending and lowered again when sendReq returns false, which is
        // reported as WeChat not being installed.
        WXPayEntryActivity.awaitingPayResult = true;
        if (!BaseApplication.instance.wxApi.sendReq(req)) {
            WXPayEntryActivity.awaitingPayResult = false;
            ToastUtils.show("请先下载微信APP", 0L);
        }
    }

    /** orderInfo is the Alipay payment code; Alipay opens it after the user agrees. */
    @Override
    public void aliCodePay(String orderInfo) {
        // Uri.encode keeps characters such as & inside the qrcode parameter. jumpScheme asks the
        // user before Alipay opens.
        jumpScheme("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(orderInfo), "支付宝");
    }

    @Override
    public void goBack() {
        runOnUiThread(this::onBackPressed);
    }

    /** The app has no identity-verification SDK; the page's request is only acknowledged. */
    @Override
    public void startAuthTools(String action) {
        ToastUtils.show("暂不支持该认证方式", 0L);
    }

    @Override
    public void finishPage() {
        runOnUiThread(this::finish);
    }

    @Override
    public void goHomePage() {
        runOnUiThread(() -> {
            // CLEAR_TOP removes the screens above an existing MainActivity in the task; this
            // screen then finishes as well.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
    }

    /** Asks before leaving for another app; MultiArgClickListener opens it or names the app to install. */
    @Override
    public void jumpScheme(String scheme, String other) {
        runOnUiThread(() -> {
            SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
            popup.messageView.setText("即将离开" + getString(R.string.app_name) + "，打开" + other);
            popup.rightButton.setText("允许");
            popup.setLeftButton(getColor(R.color.color_333333), "取消");
            // The allow button gets the scheme and the app name, so the listener can open the app
            // or say which app is needed.
            popup.rightButton.setOnClickListener(new MultiArgClickListener(this, scheme, other, popup));
            popup.leftButton.setOnClickListener(new ActionClickListener(popup));
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        });
    }

    /** Joining an activity changes the page's own state only; the page reloads to show it. */
    @Override
    public void joinEvents(int state) {
        // The state value is ignored; only a reload happens.
        runOnUiThread(() -> binding.webView.reload());
    }

    @Override
    public void jumpWebSite(String siteUrl) {
        runOnUiThread(() -> {
            try {
                // An exception, such as no app able to view the URL, is printed and the user sees
                // nothing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void showShareDialog(String title, String content, String image, String shareUrl, String type) {
        runOnUiThread(() -> {
            SharePopup popup = new SharePopup(this, title, shareUrl, image, content, image, null, type, null);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.showPopupWindow();
        });
    }

    private static String text(JsonObject o, String key) {
        // A missing key or a JSON null gives null. Other primitives are read with getAsString, so
        // a number such as 12345 becomes "12345".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base onCreate.
        super.onCreate(savedInstanceState);
    }
}
