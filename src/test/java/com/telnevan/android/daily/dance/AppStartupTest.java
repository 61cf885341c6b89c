/*
 * Checks, under Robolectric, what the manifest's Application has already set up when a test
 * starts: routes, toast helpers, MMKV storage, status-page callbacks and fonts. The second test
 * shows the SDK part stays off until the privacy consent flag is stored and initSdks is called.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.telnevan.android.daily.dance.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import loadstate.StatusLayoutHelper;
import toast.ToastUtils;
import utils.PreferenceHelper;

/** The Application's startup, as Android runs it from the manifest; the SDKs only after consent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    @Test
    public void startupWiresRouterToastsStorageStatusPagesAndFonts() {
        // Robolectric creates the manifest's Application and runs its startup before each test, so
        // the static instance must already be this same object.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.instance);

        Postcard postcard = ARouter.getInstance().build("/web/view");
        // build only names a path; completion looks it up in the route table, so a destination
        // class exists only if the routes were loaded at startup.
        LogisticsCenter.completion(postcard);
        assertEquals("com.telnevan.common.webview.WebViewActivity", postcard.getDestination().getName());

        assertSame(app, ToastUtils.application);
        assertNotNull(ToastUtils.delegate);
        MMKV.mmkvWithID("startup").encode("k", "v");
        // A write and read on the same MMKV ID only succeed once MMKV has been initialized.
        assertEquals("v", MMKV.mmkvWithID("startup").decodeString("k"));
        assertEquals(6, StatusLayoutHelper.getInstance().builder.callbacks.size());
        assertNotNull(app.dinMediumFont);
        // Differing from the default typeface shows the font was really loaded rather than left at
        // the fallback.
        assertNotSame(Typeface.DEFAULT, app.pingFangFont);
    }

    @Test
    public void sdksStartOnlyAfterConsent() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // With no consent stored, startup leaves sdkReady false and wxApi unset.
        assertFalse(app.sdkReady);
        assertNull(app.wxApi);

        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        // initSdks is called directly after storing consent; the app is not restarted to pick it
        // up.
        app.initSdks();
        assertTrue(app.sdkReady);
        assertNotNull(app.wxApi);
        assertNotNull(app.tencentApi);
        assertNotNull(RxJavaPlugins.getErrorHandler());
        assertFalse(app.useTimeDisposable.isDisposed());
    }
}
