/*
 * Drives the app's main screen with an AppDriver against the server from ServerTestBase. openMain
 * sets the consent flag and, if asked, a session token before launch, and returns the MainActivity
 * it reached. tapTab clicks one child of the bottom bar by position, and shown picks the fragment
 * now on screen. Each test builds its own driver. MineSettingsTest and MusicDownloadsTest also
 * call openMain and tapTab.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.circle.category.CircleHomeFragment;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;
import com.telnevan.android.daily.dance.widget.home_tab.tab_container.BottomTabContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceHelper;
import utils.UserManager;

/** The tab bar shows each tab's screen, asks for login where it must, and back twice exits. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends ServerTestBase {

    /** Starts the app past consent and returns the main screen (logged in as user 1 if asked). */
    static MainActivity openMain(AppDriver driver, boolean loggedIn) throws Exception {
        // The consent flag is stored before launch so the start goes past consent; the assertion
        // below fails with the driver's description if the launch ended anywhere but MainActivity.
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        if (loggedIn) {
            // The token comes from a session the test server opens for user "1"; with loggedIn
            // false this step is skipped and the launch proceeds without one.
            UserManager.getInstance().setToken(server.backend().openSession("1"));
        }
        driver.launch();
        // Gives the launch up to 3000 ms to reach the main screen before the class check.
        driver.waitFor(3000);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        return (MainActivity) driver.current();
    }

    static void tapTab(AppDriver driver, MainActivity main, int position) throws Exception {
        // Two levels down: the activity's tabContainer field holds a BottomTabContainerView, whose
        // own tabContainer is the ViewGroup of tab buttons, one child per position from 0 to 4.
        ViewGroup bar = ((BottomTabContainerView) main.tabContainer.tabContainer).tabContainer;
        AppDriver.touchMode(bar);
        // Position is the child index, so 2 is the publish tab and 4 is the 我的 tab in the tests
        // below.
        bar.getChildAt(position).performClick();
        driver.waitFor(1500);
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment in the manager's list that is added, not hidden and has a
            // view.
            if (f.isAdded() && !f.isHidden() && f.getView() != null) { // ImmersionBar adds a headless one
                return f;
            }
        }
        // No fragment qualified; the null makes the instanceof checks in the tests fail instead of
        // throwing.
        return null;
    }

    @Test
    public void loggedInTabsShowTheirScreensAndPublishOpensTheChoice() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity main = openMain(driver, true);
        // Home, tab 0, is what shows right after launch.
        assertTrue(shown(main) instanceof HomeFragment);
        tapTab(driver, main, 1);
        assertTrue(shown(main) instanceof LiteVideoFragment);
        tapTab(driver, main, 3);
        assertTrue(shown(main) instanceof CircleHomeFragment);
        tapTab(driver, main, 4);
        assertTrue(shown(main) instanceof MineFragment);
        tapTab(driver, main, 0);
        assertTrue(shown(main) instanceof HomeFragment);

        // Tab 2 switches no fragment: home stays shown and the publish choice view appears
        // instead.
        tapTab(driver, main, 2);
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(driver.describe(), driver.find("view_publish_video") != null);
    }

    @Test
    public void loggedOutCircleMineAndPublishAskForLogin() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity main = openMain(driver, false);
        // Each of tabs 2, 3 and 4 must open LoginActivity; backing out returns to the same
        // MainActivity instance with home still shown, so each tab is tried from the same state.
        for (int tab : new int[]{2, 3, 4}) {
            tapTab(driver, main, tab);
            assertEquals(driver.describe(), "LoginActivity", driver.current().getClass().getSimpleName());
            driver.back();
            driver.waitFor(500);
            assertTrue(driver.describe(), driver.current() == main);
            assertTrue(shown(main) instanceof HomeFragment);
        }
        // Tab 1 opens without any login.
        tapTab(driver, main, 1);
        assertTrue(shown(main) instanceof LiteVideoFragment);
    }

    @Test
    public void backTwiceExits() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity main = openMain(driver, false);
        // The first back leaves the activity alive and only the second one finishes it.
        driver.back();
        assertFalse(main.isFinishing());
        driver.back();
        assertTrue(main.isFinishing());
    }
}
