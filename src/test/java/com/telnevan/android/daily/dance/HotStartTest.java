/*
 * Sets the server's back-to-app threshold to 1000 ms, opens the main screen, then leaves and
 * returns twice and checks which screen comes back in front.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Back from the background after splash_ad_back_to_app ms, the splash shows again and returns. */
@RunWith(RobolectricTestRunner.class)
public class HotStartTest extends ServerTestBase {

    @Test
    public void shortAbsenceKeepsMainLongAbsenceShowsTheSplashOnce() throws Exception {
        // The 1000 ms threshold puts 100 ms under it and 1100 ms over it.
        server.backend().setAdConfig("splash_ad_back_to_app", 1000);
        AppDriver driver = new AppDriver();
        MainActivity main = MainShellTest.openMain(driver, false);

        driver.homeAndReturn(100);
        assertSame(driver.describe(), main, driver.current());

        // 1100 ms away is over the threshold, so a SplashActivity carrying the boolean "from"
        // extra is in front. After 5000 ms it gives way to the same MainActivity, which was never
        // finished.
        driver.homeAndReturn(1100);
        assertTrue(driver.describe(), driver.current() instanceof SplashActivity);
        assertTrue(driver.current().getIntent().getBooleanExtra("from", false));
        driver.waitFor(5000);
        assertSame(driver.describe(), main, driver.current());
        assertFalse(main.isFinishing());
    }
}
