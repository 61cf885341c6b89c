/*
 * Starts the app on SplashActivity and follows its consent popup. Agreeing stores consent, sets
 * sdkReady and leads to MainActivity, which must still be up two seconds later. Cancelling twice
 * closes the splash and opens AboutUsActivity in base mode without storing consent. If consent was
 * stored before the launch, no popup is shown.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceHelper;

/** The first start asks for consent; agreeing leads on, a later start goes straight on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {

    @Test
    public void firstStartShowsConsentAndAgreeOpensMain() throws Exception {
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        assertTrue(splash instanceof SplashActivity);
        String title = splash.getString(R.string.pop_common_title_hint);
        // The popup's title is the app's own string resource, read from the splash activity.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(title));
        assertNotNull(driver.find("popup_cancel"));

        driver.tap("popup_confirm");
        // The tap stores consent and finishes the app's SDK setup at once, before any wait.
        assertTrue(PreferenceHelper.getInstance().getBoolean("user_agree_privacy"));
        assertTrue(BaseApplication.instance.sdkReady);
        driver.waitFor(3000);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        driver.waitFor(2000);
        assertFalse("MainActivity stays up", driver.current().isFinishing());
    }

    @Test
    public void disagreeAsksAgainThenOpensAboutInBaseMode() throws Exception {
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        driver.tap("popup_cancel");
        // A first cancel only shows a second popup with the quit hint, and the splash stays open.
        assertTrue(driver.visibleTexts().contains(splash.getString(R.string.do_not_agree_and_quit_hint)));
        assertFalse(splash.isFinishing());

        driver.tap("popup_cancel");
        driver.waitFor(1000);
        assertTrue(splash.isFinishing());
        Activity about = driver.current();
        assertEquals("com.telnevan.android.daily.dance.module.home.mine.about.AboutUsActivity", about.getClass().getName());
        // AboutUsActivity receives base_mode true in its intent.
        assertTrue(about.getIntent().getBooleanExtra("base_mode", false));
        assertFalse(PreferenceHelper.getInstance().getBoolean("user_agree_privacy"));
    }

    @Test
    public void laterStartSkipsConsent() throws Exception {
        // Consent is stored before the launch, as after an earlier start on which the user agreed.
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        AppDriver driver = new AppDriver();
        driver.launch();
        assertTrue(driver.find("popup_confirm") == null);
        driver.waitFor(3000);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }
}
