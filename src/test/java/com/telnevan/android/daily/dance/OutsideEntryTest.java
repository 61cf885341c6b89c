/*
 * Starts the app from outside and checks which activity ends up in front. Links use a view intent
 * on the dailydance scheme; a push is an explicit intent to MiddlePageActivity with a JSON
 * payload. Either way, the path value names the route to open, and a link without one leaves no
 * activity at all. The wake-up link also carries an invite code, which must reach preferences
 * before the splash hands over to the main screen.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.MiddlePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceHelper;

/** A push or link landing on a route, and the OpenInstall wake-up link with an invite code. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntryTest extends ServerTestBase {

    @Test
    public void linkWithPathOpensThatRoute() throws Exception {
        AppDriver driver = new AppDriver();
        // The path query parameter names the route, so the front activity should be the one routed
        // to /about/us.
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("dailydance://page?path=/about/us")));
        driver.waitFor(500);
        assertEquals(driver.describe(), "AboutUsActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void linkWithoutAPathClosesWithoutARoute() throws Exception {
        AppDriver driver = new AppDriver();
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("dailydance://page?a=1")));
        // A null current activity means the entry screen closed without opening anything.
        assertNull(driver.describe(), driver.current());
    }

    @Test
    public void pushPayloadOpensItsRoute() throws Exception {
        AppDriver driver = new AppDriver();
        // The payload is a JSON string whose path key names the same route as the link test.
        Intent push = new Intent(driver.app(), MiddlePageActivity.class).putExtra("payload", "{\"path\":\"/about/us\"}");
        driver.open(push);
        driver.waitFor(500);
        assertEquals(driver.describe(), "AboutUsActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void wakeUpLinkStoresInviteCodeAndGoesThroughTheSplash() throws Exception {
        // Stored before the driver starts the app, so the flag is already in preferences when the
        // wake-up link is handled.
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        AppDriver driver = new AppDriver();
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("dailydance://wakeup?invite_code=2")));
        driver.waitFor(500);
        // The code taken from the query is checked after 500 ms, while the splash may still be
        // showing.
        assertEquals("2", PreferenceHelper.getInstance().getString("invite_code"));
        // The further wait covers the splash before the main screen is expected.
        driver.waitFor(3000);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }
}
