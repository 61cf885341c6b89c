/*
 * Walks the 我的 tab and the settings, account and form pages behind it, with the test server
 * answering as the backend. Each test opens a server session for a chosen user, stores its token
 * and id, and then launches the main screen through MainShellTest.openMain without its own login.
 * It then taps tab 4. startedBy checks navigation by clicking a view and reading the next started
 * intent without starting that activity. tap, type and until drive the real pages and wait for the
 * server's answers to show. Results are checked on screen and in the backend's stored user fields.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.entity.LastPlayVideoBean;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util3.VideoCacheStore;
import network.RetrofitClient;
import utils.PreferenceHelper;
import utils.UserManager;

/** The 我的 tab, its settings pages and the account pages against the local server. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends ServerTestBase {

    /**
     * Set by openMine in each test and read by the helpers below.
     */
    private AppDriver driver;
    private MainActivity main;

    @Before
    public void freshClient() {
        // Emptying the cached Retrofit instances makes the client build them again against this
        // class's server.
        RetrofitClient.getInstance().retrofitMap.clear(); // built for an earlier test class's server
    }

    /** Logged in as user 1, on the 我的 tab. */
    private void openMine() throws Exception {
        openMine("1");
    }

    /** Logged in as the user (as the login stores it), on the 我的 tab. */
    private void openMine(String userId) throws Exception {
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        // openMain is then called with loggedIn false, because the token and id are set here for
        // the chosen user rather than always for user 1.
        UserManager.getInstance().setToken(server.backend().openSession(userId));
        UserManager.getInstance().setUserId(userId);
        driver = new AppDriver();
        main = MainShellTest.openMain(driver, false);
        // Tab 4 is the 我的 tab.
        MainShellTest.tapTab(driver, main, 4);
    }

    /** The text of the view, "" while no such view is on screen. */
    private String shown(String id) {
        View v = driver.find(id);
        // Unlike text, a missing view gives "" instead of a failed assertion, so this can be
        // polled inside until.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    private String text(String id) {
        View v = driver.find(id);
        assertNotNull(driver.describe(), v);
        // Fails with the driver's screen description when the view is not on screen.
        return ((TextView) v).getText().toString();
    }

    private MineFragment mineFragment() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        // Reached when no MineFragment has been added to the main activity.
        throw new AssertionError("no 我的 tab");
    }

    /** Clicks the view and returns the activity class its click starts, without starting it. */
    private String startedBy(View v) {
        return startedBy(main, v);
    }

    private String startedBy(android.app.Activity on, View v) {
        AppDriver.touchMode(v);
        v.performClick();
        // Idling the main looper runs the work the click posted before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent can be recorded on the application or on the activity the click ran in; the
        // application is checked first, then the activity.
        Intent next = shadowOf(driver.app()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(on).getNextStartedActivity();
        }
        assertNotNull("nothing started by " + v, next);
        String name = next.getComponent().getClassName();
        // Only the simple name is returned, e.g. "a.b.WalletHomeActivity" gives
        // "WalletHomeActivity".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void mineShowsTheUserAndEachEntryOpensItsPage() throws Exception {
        // getInstance is called first so the static cache is set up before encode is called on it.
        VideoCacheStore.getInstance();
        // A stored last-played video fills the continue row; its title is checked on tv_video_name
        // below.
        VideoCacheStore.cache.encode("last_play_video",
                new Gson().toJson(new LastPlayVideoBean("1", "水兵舞入门", "", "晨曦舞队", "1", 3000L)));
        openMine();
        assertEquals("晨曦舞队", mineFragment().binding.tvName.getText().toString());
        // Coin, wallet and works counts are the values the test server holds for user 1.
        assertEquals("1300", text("tv_coin"));
        assertEquals("¥15.00", text("tv_wallet"));
        assertEquals("查看权益", text("tv_coin_title"));
        assertTrue(text("tv_vip_expired").endsWith("到期"));
        assertEquals("2", text("tv_work"));
        assertEquals("水兵舞入门", text("tv_video_name"));

        // Each pair maps a view id to the simple name of the activity its click must start; the id
        // also serves as the assertion message.
        String[][] entries = {
                {"cl_wallet", "WalletHomeActivity"}, {"cl_coin", "TaskCenterActivity"}, {"tv_vip_open", "VipDetailActivity"},
                {"bg_view_avatar", "PersonCenterActivity"}, {"follow_click", "MySubscribeActivity"}, {"fans_click", "MyFansActivity"},
                {"work_click", "AuthorHomeActivity"}, {"tv_latest", "PlayHistoryActivity"}, {"tv_collect", "MyCollectActivity"},
                {"tv_download", "MyDownloadVideoActivity"}, {"tv_music", "MyDownloadAudioActivity"},
                {"tv_continue", "DanceVideoDetailActivity"}, {"tv_up_name", "AuthorHomeActivity"}};
        for (String[] e : entries) {
            assertEquals(e[0], e[1], startedBy(driver.find(e[0])));
        }
        RecyclerView menu = (RecyclerView) driver.find("rv_menu");
        // Activity names by adapter position; the null at position 4 marks the entry that starts
        // no activity.
        String[] grid = {"AuthorHomeActivity", "TeamActivity", "TicketHomeActivity", "PublishRewardActivity", null,
                "OnlineServiceActivity", "AboutUsActivity", "PersonCenterActivity"};
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] != null) { // 邀新 opens the invite poster popup (its own job)
                // findViewHolderForAdapterPosition gives only laid-out rows, so all eight grid
                // items must be laid out together.
                assertEquals(String.valueOf(i), grid[i], startedBy(menu.findViewHolderForAdapterPosition(i).itemView));
            }
        }
    }

    /** Lets time pass until the app has done what the server answered (up to 10 s). */
    private void until(java.util.function.BooleanSupplier done) throws Exception {
        // waitUntil gives up after 10000 ms.
        driver.waitUntil(10000, done);
    }

    /** From 我的, the 设置 entry of the grid: the settings page. */
    private void openSettings(String userId) throws Exception {
        openMine(userId);
        // The grid's 设置 entry is found by its text, not by an id.
        driver.tapText("设置");
        // The phone row fills only after the user info arrives, so this wait also lets the page
        // settle before its class is checked.
        until(() -> !shown("tv_phone").isEmpty()); // the rows that need the user info wait for it
        assertEquals(driver.describe(), "PersonCenterActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void nicknameAndAvatarAreSavedAndShownAndSexIsPicked() throws Exception {
        openSettings("2");
        driver.tap("rl_normal_sign");
        driver.tap("tv_commit"); // empty: refused, the popup stays
        // The empty nickname is refused before any request is made, so the toast is there without
        // a wait.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        driver.type("edit_nick_name", "舞林新星");
        driver.tap("tv_commit");
        until(() -> "舞林新星".equals(shown("tv_nickname")));
        // The new name is checked in the server's stored field and on the page.
        assertEquals("舞林新星", server.backend().userField("2", "nickname"));
        assertEquals("舞林新星", text("tv_nickname"));
        driver.tap("cl_sex");
        driver.tapText("女");
        assertEquals(null, driver.find("tv_gallery")); // the choice closes the popup
        // Both the older storage permission and the newer media-images permission are granted, so
        // the gallery entry is not held up by a prompt whichever one the app checks.
        org.robolectric.Shadows.shadowOf(driver.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES");
        driver.tap("cl_avatar");
        driver.tap("tv_gallery");
        driver.waitFor(500);
        // addImage places a 400 by 400 JPEG in the media store, and pick returns its URI to the
        // page as the gallery result.
        driver.pick(driver.mediaStore.addImage("avatar2.jpg", 400, 400)); // through the UCrop stand-in, then uploaded
        // The upload is done when the server's avatar field holds an upload path.
        until(() -> server.backend().userField("2", "avatar").contains("upload/"));
        assertTrue(server.backend().userField("2", "avatar"), server.backend().userField("2", "avatar").contains("upload/"));
        // Back is pressed until MainActivity is current, however many pages the avatar flow left
        // open.
        while (!"MainActivity".equals(driver.current().getClass().getSimpleName())) {
            driver.back();
        }
        driver.waitFor(1000);
        // Back on the 我的 tab, the header shows the nickname saved above.
        assertEquals("舞林新星", mineFragment().binding.tvName.getText().toString());
    }

    @Test
    public void settingsRowsOpenTheirPagesAndLogoutClearsTheSession() throws Exception {
        openSettings("1");
        String[][] rows = {{"rl_account_safe", "AccountSafeActivity"}, {"rl_privacy", "WebViewActivity"},
                {"rl_permission_manage", "PermissionManageActivity"}, {"rl_teenagers", "TeenagerProtectActivity"},
                {"rl_real_name_authentication", "RealNameAuthActivity"}, {"rl_network_check", "NetworkCheckActivity"},
                {"rl_bind_phone_number", "ChangeBindPhoneActivity"}};
        // The settings activity is kept so each click's intent is looked for on it, even after
        // earlier clicks.
        android.app.Activity settings = driver.current();
        for (String[] r : rows) {
            assertEquals(r[0], r[1], startedBy(settings, driver.find(r[0])));
        }
        // A value under user 1's VIP expiry key, to check below that logout resets it to 0.
        PreferenceHelper.getInstance().putLong("vip_expired_1", 1L);
        String token = UserManager.getInstance().token;
        driver.tap("tv_login_out");
        driver.tap("popup_left"); // cancel keeps the session
        assertEquals(token, UserManager.getInstance().token);
        driver.tap("tv_login_out");
        driver.tap("popup_right");
        until(() -> driver.current() instanceof MainActivity);
        // Confirming clears the token both in memory and in the stored preferences.
        assertEquals("", UserManager.getInstance().token);
        assertEquals("", PreferenceHelper.getInstance().getString("token"));
        assertEquals(0L, PreferenceHelper.getInstance().getLong("vip_expired_1"));
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        MainShellTest.tapTab(driver, (MainActivity) driver.current(), 4);
        // With the session gone, tab 4 asks for login again.
        assertEquals(driver.describe(), "LoginActivity", driver.current().getClass().getSimpleName());
    }

    /** 设置 → 账号与安全. */
    private void openAccountSafe(String userId) throws Exception {
        openSettings(userId);
        driver.tap("rl_account_safe");
        driver.waitFor(500);
        assertTrue(driver.describe(), driver.current() instanceof com.telnevan.android.daily.dance.module.home.mine.personal.AccountSafeActivity);
    }

    @Test
    public void accountSafetyRowsOpenTheirPagesAndMissingRoutesTheMissingPage() throws Exception {
        openAccountSafe("1");
        android.app.Activity safe = driver.current();
        // The pay-password and withdrawal-account rows both lead to PageMissActivity.
        String[][] rows = {{"rl_login_pwd", "SetLoginPasswordActivity"}, {"rl_delete_account", "DeleteAccountActivity"},
                {"rl_info_check", "DebugActivity"}, {"rl_ad_recommend", "PersonalRecommendActivity"},
                {"rl_pay_password", "PageMissActivity"}, {"rl_with_draw_account", "PageMissActivity"}};
        for (String[] r : rows) {
            assertEquals(r[0], r[1], startedBy(safe, driver.find(r[0])));
        }
    }

    @Test
    public void personalisedSwitchesAreStoredAndHandedToTheAdSdk() throws Exception {
        openAccountSafe("1");
        driver.tap("rl_ad_recommend");
        driver.waitFor(300);
        driver.tap("iv_content_recommend_toggle");
        // The content switch stores a boolean; the ad switch below alternates the stored int
        // between 1 and 2 and hands the same value to the ad SDK's personalised status.
        assertTrue(PreferenceHelper.getInstance().getBoolean("close_content_rec"));
        driver.tap("iv_toggle");
        assertEquals(1, PreferenceHelper.getInstance().getInt("close_ad_limit"));
        assertEquals(1, com.anythink.core.api.ATSDK.getPersonalizedAdStatus());
        driver.tap("iv_toggle");
        assertEquals(2, PreferenceHelper.getInstance().getInt("close_ad_limit"));
        assertEquals(2, com.anythink.core.api.ATSDK.getPersonalizedAdStatus());
    }

    @Test
    public void deleteAccountAsksThenLogsOff() throws Exception {
        // User 3 is the account deleted in this test.
        openAccountSafe("3");
        driver.tap("rl_delete_account");
        driver.waitFor(300);
        driver.tap("delete_account_tv");
        driver.tap("popup_left"); // cancel: nothing sent
        // The backend's deleted field reads "" until the deletion and "1" after it.
        assertEquals("", server.backend().userField("3", "deleted"));
        driver.tap("delete_account_tv");
        driver.tap("popup_right");
        until(() -> driver.current() instanceof MainActivity);
        assertEquals("1", server.backend().userField("3", "deleted"));
        assertEquals("", UserManager.getInstance().token);
        assertEquals("", PreferenceHelper.getInstance().getString("token"));
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    @Test
    public void boundPhoneChangesAfterBothCodesAndAWrongCodeIsRefused() throws Exception {
        openSettings("2");
        driver.tap("rl_bind_phone_number");
        driver.waitFor(300);
        android.app.Activity stepOne = driver.current();
        // The bound number shows masked: 13800000002 appears as 138****0002.
        assertEquals("138****0002", text("edit_phone_number"));
        driver.tap("btn_get_code");
        until(() -> server.backend().lastSmsCode("13800000002") != null);
        // Chooses a code that cannot match: "111111" if the real code is "000000", otherwise
        // "000000".
        driver.type("edit_code", "000000".equals(server.backend().lastSmsCode("13800000002")) ? "111111" : "000000");
        driver.tap("tv_make_sure");
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the user on the first step.
        assertTrue(driver.current() == stepOne);
        driver.type("edit_code", server.backend().lastSmsCode("13800000002"));
        driver.waitFor(600); // the button ignores a second tap within 500 ms
        driver.tap("tv_make_sure");
        // Leaving the first step opens the new-number step, where the new number needs its own
        // code.
        until(() -> driver.current() != stepOne);
        assertTrue(driver.describe(), driver.current() != stepOne);
        driver.type("edit_phone_number", "13900000002");
        driver.tap("btn_get_code");
        until(() -> server.backend().lastSmsCode("13900000002") != null);
        driver.type("edit_code", server.backend().lastSmsCode("13900000002"));
        driver.tap("tv_make_sure");
        // Waits for the settings page to show the new masked number, e.g. 139****0002.
        until(() -> driver.current() instanceof com.telnevan.android.daily.dance.module.home.mine.personal.PersonCenterActivity
                && shown("tv_phone").startsWith("139"));
        assertEquals("13900000002", server.backend().userField("2", "phone"));
        assertEquals(driver.describe(), "PersonCenterActivity", driver.current().getClass().getSimpleName());
        assertEquals("139****0002", text("tv_phone"));
    }

    /** Counts the RealNameAuthSuccessEvents the form posts. */
    public static class AuthEvents {
        public int count;

        @org.greenrobot.eventbus.Subscribe
        public void on(com.telnevan.android.daily.dance.event.RealNameAuthSuccessEvent e) {
            count++;
        }
    }

    @Test
    public void realNameIsSentShownAndEditedAndEmptyFieldsAreRefused() throws Exception {
        AuthEvents events = new AuthEvents();
        // Registered before the form opens and unregistered in finally, so a failing assertion
        // cannot leave it on the bus.
        org.greenrobot.eventbus.EventBus.getDefault().register(events);
        try {
            openSettings("1");
            driver.tap("rl_real_name_authentication");
            driver.waitFor(300);
            android.app.Activity form = driver.current();
            driver.tap("tv_submit");
            assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
            driver.type("et_name", "张三");
            driver.waitFor(600); // the button ignores a second tap within 500 ms
            driver.tap("tv_submit");
            assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
            // No request reaches the server while either field is empty.
            assertEquals("", server.backend().userField("1", "real_name"));
            driver.type("et_id_card", "11010519900307123X");
            driver.waitFor(600);
            driver.tap("tv_submit");
            until(() -> "张三".equals(shown("tv_real_name")));
            // A successful submit closes the form and posts exactly one success event.
            assertTrue(form.isFinishing());
            assertEquals(1, events.count);
            assertEquals("张三", server.backend().userField("1", "real_name"));
            assertEquals("张三", text("tv_real_name"));
            assertEquals("11010519900307123X", text("tv_real_id"));

            driver.tap("rl_real_name_authentication"); // now editing the existing one
            driver.waitFor(300);
            // With a real name already stored, the submit button reads 确认修改.
            assertEquals("确认修改", text("tv_submit"));
            driver.type("et_name", "张三丰");
            driver.type("et_id_card", "110105199003071234");
            driver.tap("tv_submit");
            until(() -> "张三丰".equals(shown("tv_real_name")));
            assertEquals("张三丰", server.backend().userField("1", "real_name"));
            assertEquals("张三丰", text("tv_real_name"));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void permissionStatesShowRowsOpenAppSettingsAndClipboardSwitchIsStored() throws Exception {
        // Only the camera is granted, so only row 2 reads 已允许 while the storage and audio rows
        // show 权限设置.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        openSettings("1");
        driver.tap("rl_permission_manage");
        driver.waitFor(300);
        RecyclerView list = (RecyclerView) driver.find("recycler_view");
        // position 0 is the clipboard header; then storage, camera, audio
        assertEquals("权限设置", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("已允许", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_status)).getText().toString());
        // Row 3 is scrolled into view first, because view holders exist only for laid-out rows.
        list.scrollToPosition(3);
        driver.waitFor(100);
        assertEquals("权限设置", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_status)).getText().toString());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        driver.settle();
        // The last intent sent outside the app must open this package's details page in the system
        // settings.
        Intent settings = driver.outside.get(driver.outside.size() - 1);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + driver.app().getPackageName(), settings.getDataString());
        // Scrolling back to the top brings the clipboard header's iv_toggle on screen; each tap
        // flips the stored clip_board_p_deny flag.
        list.scrollToPosition(0);
        driver.waitFor(100);
        driver.tap("iv_toggle");
        assertTrue(PreferenceHelper.getInstance().getBoolean("clip_board_p_deny"));
        driver.tap("iv_toggle");
        assertTrue(!PreferenceHelper.getInstance().getBoolean("clip_board_p_deny"));
    }

    @Test
    public void networkCheckPingsTheServerHostAndShowsTheOutput() throws Exception {
        openSettings("1");
        driver.tap("rl_network_check");
        driver.waitFor(300);
        // The host field starts out holding the test server's host.
        assertEquals(okhttp3.HttpUrl.get(server.baseUrl()).host(), text("domain_edit_text"));
        driver.tap("tv_check_now");
        driver.waitFor(300); // while the ping runs: the start lines and the address under test
        String host = okhttp3.HttpUrl.get(server.baseUrl()).host();
        assertTrue(text("result_text_view"), text("result_text_view").contains("ping start 请耐心等候\n受测地址：" + host + "\n"));
        // Polls up to 100 times, 1000 ms apart, until the server output ends with "success".
        for (int i = 0; i < 100 && !text("server_edit_text").endsWith("success"); i++) {
            driver.waitFor(1000); // ping takes about 2 s of real time
        }
        String out = text("server_edit_text");
        assertTrue(out, out.startsWith("服务检测："));
        // Three pings must be sent and all three answered.
        assertTrue(out, out.contains("3 packets transmitted, 3 received"));
        assertTrue(out, out.endsWith("success"));
        assertTrue(text("result_text_view"), text("result_text_view").endsWith("success"));
    }

    @Test
    public void diagnosisShowsVersionChannelAndUserAndCopiesThem() throws Exception {
        openAccountSafe("1");
        driver.tap("rl_info_check");
        driver.waitFor(300);
        String info = text("tv_log");
        String version = driver.app().getPackageManager().getPackageInfo(driver.app().getPackageName(), 0).versionName;
        // The "a:" line carries this package's version name; "u:1" is the logged-in user.
        assertTrue(info, info.contains("\na:" + version + " ttlw "));
        assertTrue(info, info.contains("\nu:1\n"));
        driver.tap("tv_log");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                driver.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Tapping the log copies the whole text to the clipboard.
        assertEquals(info, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void customerServiceLoadsTheUserInfoLinkServedByTheServer() throws Exception {
        openMine();
        driver.tapText("客服");
        driver.waitFor(300);
        assertEquals(driver.describe(), "OnlineServiceActivity", driver.current().getClass().getSimpleName());
        assertTrue(driver.describe(), driver.visibleTexts().contains("在线客服"));
        android.webkit.WebView web = (android.webkit.WebView) driver.find("web_view");
        String link = shadowOf(web).getLastLoadedUrl();
        // The page loads the server's h5 service route with a hash path.
        assertEquals(server.baseUrl() + "h5/#/pages/service/index", link);
        // Only the part before '#' is fetched, since a URL fragment is never sent to a server; the
        // answer proves the server itself serves the page.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(link.substring(0, link.indexOf('#'))).openConnection();
        String page = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals(200, c.getResponseCode());
        assertTrue(page.contains("<section id=\"service\"><h1>在线客服</h1>"));
    }
}
