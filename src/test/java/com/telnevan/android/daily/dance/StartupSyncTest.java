/*
 * Checks what MainActivity brings from the server at start. This covers the global config (window
 * layer, usage power, privacy version with its popup, tab icons), the device sign-in, the splash
 * image and the ad config. Unlike the other classes, it starts a fresh server before each test and
 * stops it afterwards, so one test's setConfig and setAdConfig values cannot reach another. It
 * also hands that server to MainShellTest so the shell helpers use the same one.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.SplashActivity;

import com.telnevan.android.daily.databinding.ActivitySplashBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import utils.DeviceUtils;
import utils.PreferenceHelper;

/** The syncs MainActivity runs at start (global config, device sign, splash image, ads). */
@RunWith(RobolectricTestRunner.class)
public class StartupSyncTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // MainShellTest's helpers read its static server field, which must point at this test's
        // own server.
        MainShellTest.server = server;
        // The app reads its server address from this system property.
        System.setProperty("dance.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void globalConfigTurnsGreyStoresPowersAndSignsTheDevice() throws Exception {
        server.backend().setConfig("app_color", 1);
        server.backend().setConfig("usage", 1);
        MainActivity main = MainShellTest.openMain(new AppDriver(), false);
        // app_color 1 puts the window's decor view on a hardware layer.
        assertEquals(View.LAYER_TYPE_HARDWARE, main.getWindow().getDecorView().getLayerType());
        // usage 1 from the config is stored as usage_power.
        assertEquals(1, PreferenceHelper.getInstance().getInt("usage_power"));
        assertEquals(1L, PreferenceHelper.getInstance().getLong("privacy_version"));
        // With no version stored yet, the server's version 1 is saved without showing the privacy
        // popup tagged tag1.
        assertNull("the first version is stored without asking", main.getSupportFragmentManager().findFragmentByTag("tag1"));
        // The server has recorded the device key that DeviceUtils derives for this device.
        assertTrue(server.backend().knowsDevice(DeviceUtils.getDeviceKey(main)));
        // tab settings: one icon pair per tab (the publish tab keeps its own picture)
        assertEquals(server.baseUrl() + "media/tab/mine_s.png", main.tabItems.get(4).data.iconSelectedUrl);
        // Tab 2 gets no icon url.
        assertNull(main.tabItems.get(2).data.iconNormalUrl);
    }

    @Test
    public void newerPrivacyVersionAsksAgainAndAgreeStoresIt() throws Exception {
        // The stored version 1 is older than the server's 2, so the privacy popup shows.
        PreferenceHelper.getInstance().put("privacy_version", 1L);
        server.backend().setConfig("privacy_version", 2);
        AppDriver driver = new AppDriver();
        MainActivity main = MainShellTest.openMain(driver, false);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("tag1"));
        // btn_left agrees: version 2 is stored, the popup goes and the main screen stays.
        driver.tap("btn_left");
        assertEquals(2L, PreferenceHelper.getInstance().getLong("privacy_version"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tag1"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void newerPrivacyVersionDisagreeExits() throws Exception {
        PreferenceHelper.getInstance().put("privacy_version", 1L);
        server.backend().setConfig("privacy_version", 2);
        AppDriver driver = new AppDriver();
        MainActivity main = MainShellTest.openMain(driver, false);
        // btn_right disagrees: the main screen finishes and the stored version stays at 1.
        driver.tap("btn_right");
        assertTrue(main.isFinishing());
        assertEquals(1L, PreferenceHelper.getInstance().getLong("privacy_version"));
    }

    @Test
    public void startImageShowsOnNextStartAndAdConfigIsStored() throws Exception {
        MainShellTest.openMain(new AppDriver(), false);
        String image = PreferenceHelper.getInstance().getString("local_splash_img");
        // The first start stores the splash image url and the ad config value 300000 for a later
        // start.
        assertEquals(server.baseUrl() + "media/splash/start.jpg", image);
        assertEquals(300000, PreferenceHelper.getInstance().getInt("splash_ad_back_to_app"));

        // The value is changed on the server, so a fetch of the ad config on the next start shows
        // up.
        server.backend().setAdConfig("splash_ad_back_to_app", 60000);
        AppDriver next = new AppDriver();
        SplashActivity splash = (SplashActivity) next.launch();
        ImageView logo = ((ActivitySplashBinding) splash.binding).ivBg;
        // The splash view has no background.
        assertNull(logo.getBackground());
        next.waitFor(1000);
        // the stored image is being loaded (Glide took the view over) instead of the built-in one
        assertNull(logo.getDrawable());
        // The stored image is shown with CENTER_CROP.
        assertEquals(ImageView.ScaleType.CENTER_CROP, logo.getScaleType());
        next.waitFor(3000);
        // Once the next start's syncs have run, the changed value 60000 replaces 300000.
        assertEquals(60000, PreferenceHelper.getInstance().getInt("splash_ad_back_to_app"));
    }
}
