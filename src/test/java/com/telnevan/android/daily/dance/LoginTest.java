/*
 * Robolectric tests of SMS-code, password, one-click and WeChat login, registration with an invite
 * code, and password reset and change, all run against the local backend. The tests read SMS codes
 * straight from the backend and check toasts, UserManager, stored preferences and which activity
 * ends up on top. Each test instance creates one AppDriver on its first open call and reuses it
 * for later routes. The tests post nothing to EventBus themselves; a subscriber registered before
 * each test records the GoToMainEvent types the pages post. Tests that set system properties clear
 * them in finally, so the values do not carry over.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telnevan.android.daily.dance.event.GoToMainEvent;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.login.BindPhoneNumberActivity;
import com.telnevan.android.daily.dance.module.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.network.api.DanceApiService;
import network.RetrofitClient;
import storage.PasswordEncoder;
import utils.PreferenceHelper;
import utils.UserManager;

/** Login, register, password and phone binding against the local server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {

    /**
     * Stays null until the first open call. JUnit creates a new instance for each test, so every
     * test launches the app again.
     */
    private AppDriver driver;

    /** The GoToMainEvent types the login pages post (1 login, 4 register). */
    public static class Events {
        /**
         * Types are stored in the order they arrive, so tests can compare the exact list, for
         * example one login giving [1].
         */
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(GoToMainEvent e) {
            types.add(e.type);
        }
    }

    /**
     * One recorder per test instance, registered in listen and removed in stopListening.
     */
    private final Events events = new Events();

    @Before
    public void listen() {
        RetrofitClient.getInstance().retrofitMap.clear(); // built for an earlier test class's server
        // Registered before any page opens, so the first event a test triggers is recorded.
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // Unregistering keeps subscribers from finished tests from building up on the shared
        // default bus.
        EventBus.getDefault().unregister(events);
    }

    /** Past the consent (SDKs start), on the main screen, then the route as a gated page would open it. */
    private Activity open(String route) throws Exception {
        return open(route, Collections.emptyMap());
    }

    /**
     * Only on the first call does it launch the app, confirm the consent popup and wait 3000 ms
     * for startup; later calls just route.
     */
    private Activity open(String route, Map<String, String> extras) throws Exception {
        if (driver == null) {
            driver = new AppDriver();
            driver.launch();
            driver.tap("popup_confirm");
            driver.waitFor(3000);
        }
        driver.route(route, extras);
        driver.waitFor(500);
        // Returns whatever activity is on top after 500 ms, which may not be the routed page, so
        // callers check it with instanceof.
        return driver.current();
    }

    private String toast() {
        // The text of the most recent toast, which may come from an earlier step if the last
        // action showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsCodeLogin() throws Exception {
        Activity login = open("/login/login");
        assertTrue(driver.describe(), login instanceof LoginActivity);
        driver.type("et_phone", "13800000002");
        // The agreement box is ticked first, so sending the code does not bring up the auto-agree
        // popup.
        driver.tap("login_check");
        driver.tap("send_code");
        driver.waitFor(1000);
        String code = server.backend().lastSmsCode("13800000002");
        driver.type("et_code", code);
        driver.tap("tv_login");
        driver.waitFor(1500);
        assertEquals("登录成功", toast());
        assertEquals(Arrays.asList(1), events.types);
        assertEquals("2", UserManager.getInstance().getUserId());
        assertFalse(UserManager.getInstance().token.isEmpty());
        // The token is both kept in memory and written to preferences, and the two must match.
        assertEquals(UserManager.getInstance().token, PreferenceHelper.getInstance().getString("token"));
        assertTrue(login.isFinishing());
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    /**
     * Sends the code, waits 1000 ms so the backend has issued it, types the newest code for that
     * phone, then submits and waits for the reply.
     */
    private void sendCodeAndLogin(String phone, String codeField, String sendButton, String submit) throws Exception {
        driver.tap(sendButton);
        driver.waitFor(1000);
        driver.type(codeField, server.backend().lastSmsCode(phone));
        driver.tap(submit);
        driver.waitFor(1500);
    }

    @Test
    public void smsCodeLoginRules() throws Exception {
        Activity login = open("/login/login");
        // With an empty phone field, the only result is the hint toast.
        driver.tap("send_code");
        assertEquals(login.getString(R.string.input_phone_hint), toast());
        // unchecked agreement: the auto-agree popup; agreeing ticks the box and sends the code
        driver.type("et_phone", "13800000001");
        driver.tap("send_code");
        assertNotNull(driver.find("popup_right"));
        driver.tap("popup_right");
        driver.waitFor(1000);
        assertTrue(((android.widget.CheckBox) driver.find("login_check")).isChecked());
        assertNotNull(server.backend().lastSmsCode("13800000001"));
        // A wrong code must give the error toast and leave the user logged out.
        driver.type("et_code", "000000");
        driver.tap("tv_login");
        driver.waitFor(1500);
        assertEquals("验证码错误", toast());
        assertFalse(UserManager.getInstance().isLogin());
        // an unknown phone is told to register first
        driver.type("et_phone", "13800000099");
        driver.tap("send_code");
        driver.waitFor(1000);
        assertEquals("请先注册", toast());
        // The page stays open after the register-first message.
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLoginAndWrongPassword() throws Exception {
        Activity login = open("/login/login");
        // Switches the page to password mode before the fields are filled.
        driver.tap("tv_login_pwd");
        driver.tap("login_check");
        driver.type("et_phone", "13800000001");
        driver.type("et_password", "wrong1");
        driver.tap("tv_login");
        driver.waitFor(1500);
        assertEquals("账号或密码错误", toast());
        // A wrong password leaves the page open, so the retry below uses the same page.
        assertFalse(login.isFinishing());
        driver.type("et_password", "dance123");
        driver.tap("tv_login");
        driver.waitFor(1500);
        assertEquals("1", UserManager.getInstance().getUserId());
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    @Test
    public void oneClickLogin() throws Exception {
        // The property supplies the phone number, which the one-click page must show masked.
        System.setProperty("gysdk.phone", "13900000007");
        try {
            open("/login/login");
            driver.tap("login_check");
            driver.tap("ll_phone_login");
            assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("139****0007"));
            driver.tap("privacy_checkbox");
            driver.tap("login_button");
            driver.waitFor(1500);
            assertTrue(UserManager.getInstance().isLogin());
            assertEquals(PreferenceHelper.getInstance().getString("user_id"), UserManager.getInstance().getUserId());
            assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        } finally {
            // Cleared even on failure, so later tests do not get this number.
            System.clearProperty("gysdk.phone");
        }
    }

    @Test
    public void weChatLoginBindsPhoneThenLogsIn() throws Exception {
        Activity login = open("/login/login");
        driver.tap("login_check");
        driver.tap("ll_wechat_login"); // the WeChat app (its stand-in) answers for the account wxuser1
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof BindPhoneNumberActivity);
        driver.type("edit_phone_number", "13800000003");
        // Binding phone 13800000003 makes this WeChat account user 3.
        sendCodeAndLogin("13800000003", "edit_code", "btn_get_code", "tv_make_sure");
        assertEquals("3", UserManager.getInstance().getUserId());
        assertTrue(login.isFinishing());
        // the same WeChat account now logs in at once
        UserManager.getInstance().setToken("");
        open("/login/login");
        driver.tap("login_check");
        driver.tap("ll_wechat_login");
        driver.waitFor(1500);
        assertEquals("3", UserManager.getInstance().getUserId());
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    @Test
    public void registerWithPasswordTwice() throws Exception {
        Activity register = open("/login/register");
        driver.type("et_phone", "13700000001");
        driver.tap("login_check");
        driver.tap("send_code");
        driver.waitFor(1000);
        driver.type("et_code", server.backend().lastSmsCode("13700000001"));
        driver.type("et_password", "abc123");
        driver.type("et_password_again", "abc124");
        driver.tap("tv_login");
        // The mismatch toast is checked without waiting, which shows the two passwords are
        // compared before any request is sent.
        assertEquals(register.getString(R.string.toast_two_pwd_different), toast());
        driver.type("et_password_again", "abc123");
        // Invite code 1 points at user 1; the count is checked at the end of the test.
        driver.type("et_invite_code", "1");
        driver.tap("tv_login");
        driver.waitFor(1500);
        assertEquals("注册成功", toast());
        // Registration posts type 4 only, not also a login event of type 1.
        assertEquals(Arrays.asList(4), events.types);
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        // the new account logs in with that password
        open("/login/login");
        driver.tap("tv_login_pwd");
        driver.tap("login_check");
        driver.type("et_phone", "13700000001");
        driver.type("et_password", "abc123");
        driver.tap("tv_login");
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        // the inviter (user 1) counts the new user
        DanceApiService api = RetrofitClient.getInstance().create(DanceApiService.class);
        // Logs in user 1 directly through the API with the encoded password, so the withdraw index
        // that follows belongs to the inviter.
        UserManager.getInstance().setToken(api.loginByPassword("13800000001", PasswordEncoder.encode("dance123"), "")
                .blockingFirst().getData().getToken());
        assertEquals(1, api.getWithdrawIndex().blockingFirst().getData().getUser_invite_num());
    }

    @Test
    public void installInviteCodeThatComesAfterThePageOpensFillsTheBox() throws Exception {
        open("/login/login");
        // Set after the login page has opened but before the register page opens, so the code
        // arrives when the register page is already on its way.
        System.setProperty("openinstall.install", "invite_code=1"); // the install's attribution
        try {
            open("/login/register");
            assertEquals("1", driver.text("et_invite_code"));
        } finally {
            System.clearProperty("openinstall.install");
        }
    }

    @Test
    public void resetPasswordThenLogIn() throws Exception {
        // Type "2" with no phone extra, so the user enters the phone number on the page.
        Activity page = open("/set/login/password", Collections.singletonMap("type", "2"));
        driver.type("edit_phone_number", "13800000002");
        driver.tap("btn_get_code");
        driver.waitFor(1000);
        driver.type("edit_code", server.backend().lastSmsCode("13800000002"));
        driver.type("et_pwd", "new123");
        driver.type("et_confirm_pwd", "new124");
        driver.tap("tv_make_sure");
        // The mismatch check blocks submission, so the password does not change until the retry.
        assertEquals(page.getString(R.string.toast_two_pwd_different), toast());
        driver.type("et_confirm_pwd", "new123");
        driver.tap("tv_make_sure");
        driver.waitFor(1500);
        assertTrue(page.isFinishing());
        open("/login/login");
        driver.tap("tv_login_pwd");
        driver.tap("login_check");
        driver.type("et_phone", "13800000002");
        driver.type("et_password", "new123");
        driver.tap("tv_login");
        driver.waitFor(1500);
        assertEquals("2", UserManager.getInstance().getUserId());
    }

    @Test
    public void changePasswordOfOwnPhone() throws Exception {
        Map<String, String> extras = new java.util.HashMap<>();
        extras.put("phone", "13800000003");
        extras.put("type", "1");
        // Type "1" with a phone extra, so the page shows the number masked instead of asking for
        // it.
        Activity page = open("/set/login/password", extras);
        assertEquals("138****0003", ((android.widget.TextView) driver.find("edit_phone_number")).getText().toString());
        driver.tap("btn_get_code");
        driver.waitFor(1000);
        driver.type("edit_code", server.backend().lastSmsCode("13800000003"));
        driver.type("et_pwd", "abcdef");
        driver.type("et_confirm_pwd", "abcdef");
        driver.tap("tv_make_sure");
        // A password made only of letters is rejected with the toast asking for both digits and
        // characters.
        assertEquals(page.getString(R.string.toast_contain_digits_characters), toast());
        driver.type("et_pwd", "abc789");
        driver.type("et_confirm_pwd", "abc789");
        driver.tap("tv_make_sure");
        driver.waitFor(1500);
        assertTrue(page.isFinishing());
        // the server now takes the new password
        assertEquals(1, network.RetrofitClient.getInstance().create(app.network.api.DanceApiService.class)
                .loginByPassword("13800000003", storage.PasswordEncoder.encode("abc789"), "").blockingFirst().getCode());
    }
}
