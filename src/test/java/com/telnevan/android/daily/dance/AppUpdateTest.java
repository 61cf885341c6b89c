/*
 * Drives the app end to end against the test server shared through ServerTestBase, whose config
 * holds the latest and minimum version codes. With consent stored, a launch must open the upgrade
 * prompt. The first test taps update, waits for the install intent the driver collects in outside,
 * and compares the file behind its content URI byte for byte with the APK the server serves. The
 * second makes the update compulsory and resets the config afterwards, because later tests in the
 * class use the same server.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.popup.AppUpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import utils.PreferenceHelper;

/** A newer version on the server opens the update prompt; its download hands the APK to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends ServerTestBase {

    @Test
    public void newerVersionOpensPromptAndDownloadGoesToInstaller() throws Exception {
        // The test relies on 99 being above the installed build's own version code, so the server
        // reports a newer version.
        server.backend().setConfig("latest_version_code", 99);
        server.backend().setConfig("latest_version", "9.9.0");
        AppDriver driver = new AppDriver();
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        driver.launch();
        // The 3000 ms wait gives the version check time to return and open the prompt.
        driver.waitFor(3000);
        assertTrue(driver.describe(), driver.current() instanceof AppUpgradeActivity);
        assertTrue(driver.describe(), driver.visibleTexts().contains("发现新版本 9.9.0"));

        driver.tap("btn_update");
        // The prompt closes on tap and MainActivity is back in front while the download continues.
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        // Polls at most 30 times, 200 ms apart (about 6 s), until an intent leaves the app; if
        // none arrives, get(0) below fails the test.
        for (int i = 0; i < 30 && driver.outside.isEmpty(); i++) {
            driver.waitFor(200);
        }
        Intent install = driver.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The authority is the package name plus ".fileProvider", so the installer gets a content
        // URI rather than a raw file path.
        assertEquals(driver.app().getPackageName() + ".fileProvider", install.getData().getAuthority());
        // Reading through the app's own content resolver proves the URI resolves to the downloaded
        // file, which must equal the served APK.
        try (InputStream in = driver.app().getContentResolver().openInputStream(install.getData());
             InputStream served = new URL(server.baseUrl() + "media/apk/daily-dance.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), in.readAllBytes());
        }
    }

    @Test
    public void compulsoryUpdateOffersNoCancelAndIgnoresBack() throws Exception {
        server.backend().setConfig("latest_version_code", 99);
        // Raising the minimum to the latest code (both 99) is what turns this into a compulsory
        // update.
        server.backend().setConfig("min_version_code", 99);
        AppDriver driver = new AppDriver();
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        driver.launch();
        driver.waitFor(3000);
        assertTrue(driver.describe(), driver.current() instanceof AppUpgradeActivity);
        assertTrue(driver.describe(), driver.visibleTexts().contains("立即更新"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("取消"));
        // Back must leave the compulsory prompt on screen.
        driver.back();
        assertTrue(driver.describe(), driver.current() instanceof AppUpgradeActivity);
        server.backend().setConfig("min_version_code", 0); // the server is shared by this class's tests
    }
}
