/*
 * Drives the started app through AppDriver against the in-process server that ServerTestBase
 * shares across this class. It checks the new-user coin popup, the counting and reporting of use
 * time, and how a token the server rejects ends on the login page. The server keeps its state for
 * the whole class, so each reward test opens a session for a different user id. The use-time test
 * swaps RxJava's computation scheduler for a TestScheduler, and the @After method removes it
 * again.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import utils.PreferenceHelper;
import utils.UserManager;

/** The new-user reward, use-time reports, and an expired session that leads to the login page. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest extends ServerTestBase {

    @After
    public void resetSchedulers() {
        // A null handler restores RxJava's default computation scheduler. Without it, later tests
        // would keep the virtual clock, whose timers fire only when it is advanced by hand.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void loggedInStartShowsTheFirstLoginRewardOnce() throws Exception {
        AppDriver driver = new AppDriver();
        // The session for user "2" is opened on the server and its token stored before the start,
        // so the app comes up logged in as that user.
        UserManager.getInstance().setToken(server.backend().openSession("2"));
        MainShellTest.openMain(driver, false);
        driver.waitUntil(5000, () -> driver.find("tv_coins") != null); // after the server's answers
        assertTrue(driver.describe(), driver.find("tv_coins") != null);
        assertTrue(driver.describe(), String.valueOf(((android.widget.TextView) driver.find("tv_coins")).getText()).contains("100"));

        driver.tap("iv_close");
        // Closing the popup removes its coin text from the screen.
        assertTrue(driver.find("tv_coins") == null);

        // A second start with the same stored token and the same server must not show the popup
        // again, even after waiting a second for the server's answers.
        AppDriver again = new AppDriver();
        MainShellTest.openMain(again, false);
        again.waitFor(1000);
        assertTrue(again.describe(), again.find("tv_coins") == null);
    }

    @Test
    public void firstLoginRewardConfirmOpensTheTaskCenterAndClosesThePopup() throws Exception {
        AppDriver driver = new AppDriver();
        UserManager.getInstance().setToken(server.backend().openSession("3"));
        MainShellTest.openMain(driver, false);
        driver.waitUntil(5000, () -> driver.find("tv_coins") != null); // the class shares one server: another new user
        driver.tap("tv_confirm");
        driver.waitFor(1000);
        assertEquals(driver.describe(), "TaskCenterActivity", driver.current().getClass().getSimpleName());
        driver.back();
        driver.waitFor(500);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        assertTrue(driver.describe(), driver.find("tv_coins") == null);
    }

    @Test
    public void useTimeIsReportedWhenItReachesTheServersMaximum() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation timer now runs on this virtual clock, so the use timer moves only when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server.backend().setConfig("max_use_time", 60);
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        driver.waitFor(1000); // a report of earlier use (sent when the splash stopped) is through
        BaseApplication app = BaseApplication.instance;
        app.startUseTimer();
        // This is set after the timer has started, so the counts below start from 170.
        PreferenceHelper.getInstance().putInt("user_use_time", 170);

        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        driver.waitFor(200);
        // Five virtual seconds raise the stored count by five, from 170 to 175.
        assertEquals(175, PreferenceHelper.getInstance().getInt("user_use_time"));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        driver.waitFor(1000);
        // Five more seconds take the count to 180. By then the server holds 180 for user "1", the
        // stored count is back at 0, and the maximum read from the server's config is 60.
        assertEquals(180L, server.backend().useTimeOf("1"));
        assertEquals(0, PreferenceHelper.getInstance().getInt("user_use_time"));
        assertEquals(60, app.maxUseTime);
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() throws Exception {
        AppDriver driver = new AppDriver();
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        // The server does not know this token. Consent is stored above so that the start gets past
        // the consent popup.
        UserManager.getInstance().setToken("expired-token");
        driver.launch();
        driver.waitFor(3000);
        assertEquals(driver.describe(), "LoginActivity", driver.current().getClass().getSimpleName());
        // The app drops the session: it is logged out and the stored token is emptied.
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", PreferenceHelper.getInstance().getString("token"));
    }
}
