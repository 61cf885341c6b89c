/*
 * Drives the app end to end against the test server through an AppDriver. Each test reaches a
 * screen by launching, opening the main shell or routing. It then taps views by id name, waits so
 * that server answers arrive, and checks which activity is in front and what texts, toasts or
 * outgoing intents appear. The private helpers return a driver already on the about page, the
 * person center or teenager mode, so each test starts from a fixed screen. Server config, the
 * RetrofitClient host map and PreferenceHelper values carry state between steps, and the @After
 * method puts the first two back for later tests.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.event.PayResultEvent;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.common.DisplayImageGalleryActivity;
import com.telnevan.android.daily.dance.module.home.mine.about.AboutUsActivity;
import com.telnevan.android.daily.dance.module.home.mine.about.AlgorithmModelActivity;
import com.telnevan.android.daily.dance.module.home.mine.about.BeiAnActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;
import com.telnevan.android.daily.dance.module.home.mine.personal.NetworkCheckActivity;
import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerProtectActivity;
import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerVideoActivity;
import com.telnevan.android.daily.dance.module.test.BridgeActivity;
import com.telnevan.android.daily.dance.module.test.TestActivity;
import com.telnevan.android.daily.dance.module.web.MallWebShowH5Activity;
import com.telnevan.android.daily.dance.popup.AppUpgradeActivity;
import com.telnevan.android.daily.dance.wxapi.WXPayEntryActivity;
import com.telnevan.common.webview.WebViewActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.util3.JsBridge;
import network.RetrofitClient;
import utils.PreferenceHelper;
import utils.UserManager;

/** About pages, H5 pages, the WeChat pay result, teenager mode and the debug screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest extends ServerTestBase {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void currentVersionOnTheServer() {
        // Set back to 1 because the update-check tests raise it to 99, which would make every
        // later update check open the upgrade screen.
        server.backend().setConfig("latest_version_code", 1);
        // a host the bridge switched to goes with this class's server; later tests use their own setting
        RetrofitClient.getInstance().retrofitMap.clear();
    }

    /** The consent popup's base mode: 不同意 twice opens the about page. */
    private static AppDriver openAboutInBaseMode() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        // The wait gives the launch time to show the consent popup before its cancel button is
        // tapped.
        driver.waitFor(1000);
        driver.tap("popup_cancel");
        driver.tap("popup_cancel");
        // Half a second lets the about page come to the front before the check.
        driver.waitFor(500);
        assertTrue(driver.describe(), driver.current() instanceof AboutUsActivity);
        return driver;
    }

    /** Taps a view, lets the server answer, and expects the given screen in front. */
    private static void tapTo(AppDriver driver, String id, Class<? extends android.app.Activity> screen) throws Exception {
        driver.tap(id);
        // One second covers a server round trip the tap may start. The check uses isInstance, so a
        // subclass of the screen also passes.
        driver.waitFor(1000);
        assertTrue(driver.describe(), screen.isInstance(driver.current()));
    }

    /**
     * Opens the main shell with the flag set to true; the tests built on this helper then find
     * bridge.isLogin() true. It routes to the person center with no extras.
     */
    private static AppDriver openPersonCenter() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        driver.route("/person/center", Collections.emptyMap());
        return driver;
    }

    /**
     * Reads the whole body as UTF-8 over a plain URL connection, outside the app, so a test can
     * check what the server really serves at a URL the app loaded. Try-with-resources closes the
     * stream even when reading throws.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aboutShowsVersionAndChecksForUpdates() throws Exception {
        // Version code 1 matches the "build1" shown on the about page, so the first check finds
        // nothing newer.
        server.backend().setConfig("latest_version_code", 1);
        AppDriver driver = openAboutInBaseMode();
        assertTrue(driver.describe(), driver.visibleTexts().contains("V1.0  build1"));

        // The screen stays on AboutUsActivity; with no newer version, only the up-to-date toast
        // appears.
        tapTo(driver, "cl_check_upgrade", AboutUsActivity.class);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // 99 is above the app's build, so the same tap now opens AppUpgradeActivity.
        server.backend().setConfig("latest_version_code", 99);
        tapTo(driver, "cl_check_upgrade", AppUpgradeActivity.class);
    }

    @Test
    public void filingInfoComesFromTheServerAndItsLinkGoesToABrowser() throws Exception {
        AppDriver driver = openAboutInBaseMode();
        tapTo(driver, "cl_beian", BeiAnActivity.class);
        // Both filing texts come from the local server's answer.
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(List.of("本地运行，无备案", "本地-00000000")));

        driver.tap("tv_content");
        driver.tap("popup_right");
        // driver.outside collects the intents the app sent outside itself; the last one is the
        // VIEW intent started by the confirm popup's right button.
        Intent browser = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is built from the server's base URL plus the h5 filings path, so the page host
        // follows the test server.
        assertEquals(server.baseUrl() + "h5/#/pages/filings/index", browser.getDataString());
        // The algorithm description goes through the same confirm popup and gives the same host
        // with the algorithm path.
        driver.tap("tv_algorithm_desc");
        driver.tap("popup_right");
        assertEquals(server.baseUrl() + "h5/#/pages/filings/algorithm", driver.outside.get(driver.outside.size() - 1).getDataString());
    }

    @Test
    public void algorithmDisclosureListsTheServersModels() throws Exception {
        AppDriver driver = openAboutInBaseMode();
        tapTo(driver, "cl_algorithm_model", AlgorithmModelActivity.class);
        // The model names and their description are listed as the server returns them.
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(List.of("推荐算法", "热度排序", "按点赞与播放数排序")));
    }

    @Test
    public void pageMissChecksForUpdates() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, false);
        // Raised only after the main screen is open, so only the page-miss screen's check sees the
        // newer version.
        server.backend().setConfig("latest_version_code", 99);
        driver.route("/page/miss", Collections.emptyMap());
        tapTo(driver, "cl_check_upgrade", AppUpgradeActivity.class);
    }

    @Test
    public void agreementPageLoadsFromTheServerAndAFailedLoadOffersTheNetworkCheck() throws Exception {
        AppDriver driver = openAboutInBaseMode();
        driver.tap("cl_privacy_policy");
        assertTrue(driver.current() instanceof WebViewActivity);
        assertTrue(driver.describe(), driver.visibleTexts().contains("隐私政策"));
        WebView webView = (WebView) driver.find("web_view");
        // The shadow's last loaded URL tells which page the WebView was asked to load.
        String url = shadowOf(webView).getLastLoadedUrl();
        // h5Url builds the page address on the configured host; the privacy entry opens the
        // agreement page with type=2.
        assertEquals(RetrofitClient.h5Url("#/pages/setting/agreement?type=2"), url);
        // fetch confirms the server serves a privacy policy heading at that exact URL.
        assertTrue(fetch(url).contains("<h1>隐私政策</h1>"));

        // the WebView reports that the page could not be loaded
        shadowOf(webView).getWebViewClient().onReceivedError(webView, mainFrame(url), new WebResourceError() {
            @Override
            public int getErrorCode() {
                // The error code and a name-resolution description are given together as one load
                // failure.
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        // settle lets the activity handle the error and show its failure view, whose tv_action
        // button opens the network check.
        driver.settle();
        driver.tap("tv_action");
        assertTrue(driver.describe(), driver.current() instanceof NetworkCheckActivity);
        // Two backs are needed: the first leaves the network check, the second leaves the web page
        // and returns to the about page.
        driver.back();
        driver.back();
        assertTrue(driver.describe(), driver.current() instanceof AboutUsActivity);
    }

    /**
     * Builds the smallest request the error callback needs. isForMainFrame is true to mark the
     * failure as the page's own load rather than a sub-resource; the method is GET, with no
     * headers, no redirect and no gesture.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The calls the collected-information page makes on window.android. */
    @Test
    public void collectedInfoPageTalksToTheAppThroughTheBridge() throws Exception {
        AppDriver driver = openPersonCenter();
        driver.tap("rl_user_info_collect");
        // The tap opens the H5 page with no wait, and the cast throws if another screen is in
        // front.
        MallWebShowH5Activity page = (MallWebShowH5Activity) driver.current();
        assertTrue(driver.describe(), driver.visibleTexts().contains("个人信息已收集清单"));
        WebView webView = (WebView) driver.find("webView");
        assertEquals(RetrofitClient.h5Url("#/pages/sdkList/index"), shadowOf(webView).getLastLoadedUrl());
        // The served H5 root calls android.getAppUserInfo(), the same method the bridge exposes.
        assertTrue(fetch(RetrofitClient.h5Url("")).contains("android.getAppUserInfo()"));
        // The object registered under BRIDGE_NAME is taken from the shadow, and its methods are
        // called directly, as page script would call them.
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface(MallWebShowH5Activity.BRIDGE_NAME);

        // getAppUserInfo returns the mall_info extra the page was started with, and that text
        // contains the quoted user id.
        assertEquals(page.getIntent().getStringExtra("mall_info"), bridge.getAppUserInfo());
        assertTrue(bridge.getAppUserInfo().contains("\"" + UserManager.getInstance().getUserId() + "\""));
        assertTrue(bridge.getCommonData("1").contains("Android"));
        // The package is WeChat's, which is not installed on the test device, so this is false.
        assertFalse(bridge.isInstallApp("com.tencent.mm"));
        assertTrue(bridge.isLogin());
        // The toast appears only after settle runs the work posted for it.
        bridge.appShowToast("清单读取失败");
        driver.settle();
        assertEquals("清单读取失败", ShadowToast.getTextOfLatestToast());

        // showShareDialog opens a share panel with a WeChat friend entry; back closes it before
        // the next call.
        bridge.showShareDialog("个人信息已收集清单", "本地运行", "", RetrofitClient.h5Url("#/pages/sdkList/index"), "sdk");
        driver.settle();
        assertNotNull(driver.describe(), driver.find("ll_wx_friend"));
        driver.back();

        String image = server.baseUrl() + "media/cover/v1.jpg";
        // addImage registers the URL and doImageShow opens the gallery with the images added so
        // far, here only this one.
        bridge.addImage(image);
        bridge.doImageShow(image);
        driver.settle();
        assertTrue(driver.current() instanceof DisplayImageGalleryActivity);
        assertEquals(List.of(image), driver.current().getIntent().getStringArrayListExtra("urls"));
        driver.back();

        // aliCodePay shows a confirm popup. Its right button sends a VIEW intent to Alipay's
        // scheme with the QR URL encoded into the qrcode parameter, and the popup is gone
        // afterwards.
        bridge.aliCodePay("https://qr.alipay.com/local1");
        driver.settle();
        driver.tap("popup_right");
        assertEquals("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode("https://qr.alipay.com/local1"),
                driver.outside.get(driver.outside.size() - 1).getDataString());
        assertNull(driver.find("popup_right"));

        // jumpPage routes by path; here it routes to the about page.
        bridge.jumpPage(true, "/about/us");
        driver.settle();
        assertTrue(driver.describe(), driver.current() instanceof AboutUsActivity);
    }

    /**
     * An EventBus subscriber that records every PayResultEvent posted while it is registered, so
     * the test can count them.
     */
    public static final class PayResults {
        public final List<PayResultEvent> seen = new ArrayList<>();

        @Subscribe
        public void onPayResult(PayResultEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void wechatPayGoesToTheSdkAndItsResponsePostsThePayResult() throws Exception {
        AppDriver driver = openPersonCenter();
        driver.tap("rl_third_part_sdk_list");
        WebView webView = (WebView) driver.find("webView");
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface(MallWebShowH5Activity.BRIDGE_NAME);
        // wxPay receives the order JSON and a second argument of 1. With no WeChat installed, the
        // app shows a download toast and does not set the awaiting flag.
        bridge.wxPay("{\"appid\":\"YOUR_WX_APP_ID\",\"partnerid\":\"1\",\"prepayid\":\"wx1\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}", 1);
        driver.settle();
        assertEquals("请先下载微信APP", ShadowToast.getTextOfLatestToast());
        assertFalse(WXPayEntryActivity.awaitingPayResult);

        // WeChat, had it taken the order, answers through WXPayEntryActivity
        WXPayEntryActivity.awaitingPayResult = true;
        // Registered before the response so the post is caught, and unregistered in finally so
        // that a failed assert does not leave it on the default bus for later tests.
        PayResults results = new PayResults();
        EventBus.getDefault().register(results);
        try {
            PayResp resp = new PayResp();
            // An ERR_OK response for the same prepay id the order used.
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.prepayId = "wx1";
            WeChatAppStandIn.respond(driver.app(), resp, WXPayEntryActivity.class.getName());
            driver.settle();
            // An OK response gives exactly one event with payStatus 1, and the H5 page stays in
            // front.
            assertEquals(1, results.seen.size());
            assertEquals(1, results.seen.get(0).payStatus);
            assertTrue(driver.current() instanceof MallWebShowH5Activity);
        } finally {
            EventBus.getDefault().unregister(results);
        }
    }

    /**
     * Opens teenager protection from the person center, submits, and types the four-digit password
     * 1234. After the wait, the main screen is finishing, which marks the mode as switched on.
     */
    private static AppDriver turnTeenagerModeOn() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity main = MainShellTest.openMain(driver, true);
        driver.route("/person/center", Collections.emptyMap());
        driver.tap("rl_teenagers");
        assertTrue(driver.current() instanceof TeenagerProtectActivity);
        driver.tap("tv_submit");
        driver.type("et_pwd", "1234");
        driver.waitFor(1000);
        assertTrue("the main screen closes", main.isFinishing());
        return driver;
    }

    @Test
    public void teenagerModeTurnsOnWithAPasswordAndOffWithTheSameOne() throws Exception {
        AppDriver driver = turnTeenagerModeOn();
        assertTrue(PreferenceHelper.getInstance().getBoolean("teenager_protect"));
        assertTrue(driver.describe(), driver.current() instanceof TeenagerVideoActivity);

        // With the mode on, right_text opens protection again; the same 1234 clears the flag and
        // returns to MainActivity.
        driver.tap("right_text");
        assertTrue(driver.visibleTexts().contains("青少年模式已开启"));
        driver.tap("tv_submit");
        driver.type("et_pwd", "1234");
        driver.waitFor(1000);
        assertFalse(PreferenceHelper.getInstance().getBoolean("teenager_protect"));
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    @Test
    public void aWrongTeenagerPasswordIsRefused() throws Exception {
        AppDriver driver = turnTeenagerModeOn();
        driver.tap("right_text");
        driver.tap("tv_submit");
        // 4321 differs from the 1234 that was set. The error text shows, the field is emptied, the
        // flag stays true and the protect screen stays in front.
        driver.type("et_pwd", "4321");
        assertTrue(driver.describe(), driver.visibleTexts().contains("密码错误，请重新输入"));
        assertEquals("", String.valueOf(((TextView) driver.find("et_pwd")).getText()));
        assertTrue(PreferenceHelper.getInstance().getBoolean("teenager_protect"));
        assertTrue(driver.current() instanceof TeenagerProtectActivity);
    }

    @Test
    public void withTeenagerModeOnTheSplashOpensTheCuratedFeed() throws Exception {
        // Both preferences are written before the launch, so the very first start already has
        // consent given and the mode on.
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        PreferenceHelper.getInstance().put("teenager_protect", true);
        AppDriver driver = new AppDriver();
        driver.launch();
        // Three seconds lets the splash pass and the feed load from the server.
        driver.waitFor(3000);
        TeenagerVideoActivity feed = (TeenagerVideoActivity) driver.current();
        assertTrue(driver.describe(), driver.visibleTexts().contains("水兵舞入门"));
        // Page index 0 and a non-empty adapter show that the first page of the feed is loaded.
        assertEquals(0, feed.page);
        assertTrue(feed.adapter.getData().size() > 0);

        tapTo(driver, "tv_nickname", AuthorHomeActivity.class);
        driver.back();
        driver.waitFor(500);
        // Coming back from the author page returns to the same feed instance, not a new one.
        assertTrue(driver.current() == feed);

        // The first back only shows the press-again toast; the second back finishes the feed.
        driver.back();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(feed.isFinishing());
        driver.back();
        assertTrue(feed.isFinishing());
    }

    private static Intent bridgeLink(String pwd) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("dailydance://bridge/net?title=" + Uri.encode("接口切换") + "&pwd=" + pwd
                + "&debug_url=" + Uri.encode(server.baseUrl()) + "&release_url=" + Uri.encode(server.baseUrl())));
    }

    @Test
    public void bridgeLinkSwitchesTheApiHostAfterThePasswordCheck() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        // With "dance-debug" the bridge accepts the password, as the host buttons that then appear
        // show.
        driver.open(bridgeLink("dance-debug"));
        driver.waitFor(1000);
        assertTrue(driver.current() instanceof BridgeActivity);
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(List.of("接口切换", "测试环境", "正式环境", "清除日志")));
        // the log list shows the requests the app made (this run's among them)
        BridgeActivity bridge = (BridgeActivity) driver.current();
        // The log list has one row per entry of AppContext.logs, and those entries include this
        // run's POST to v2/index/hasString on this server.
        assertEquals(app.audio.AppContext.logs.size(), bridge.logAdapter.getItemCount());
        assertTrue(app.audio.AppContext.logs.stream().anyMatch(t -> t.startsWith("POST " + server.baseUrl() + "v2/index/hasString")));

        // Choosing release returns to MainActivity logged out, with the stored token emptied.
        driver.tap("tv_release");
        driver.waitFor(2000);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", PreferenceHelper.getInstance().getString("token"));
    }

    @Test
    public void bridgeLinkWithAWrongPasswordIsRefused() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, false);
        driver.open(bridgeLink("guess"));
        driver.waitFor(1000);
        assertTrue(driver.current() instanceof BridgeActivity);
        // With a refused password the BridgeActivity still opens, but without the host-switch
        // buttons.
        assertNull(driver.describe(), driver.find("tv_release"));
        assertNull(driver.find("tv_debug"));
    }

    @Test
    public void testScreenOpensByItsRoute() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, false);
        // The /fun/test route opens TestActivity directly, with no extras.
        driver.route("/fun/test", Collections.emptyMap());
        assertTrue(driver.current() instanceof TestActivity);
        assertTrue(driver.visibleTexts().contains("测试"));
    }
}
