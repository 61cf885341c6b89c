/*
 * Turns splash ad SDK events into steps of the splash flow. A load that finishes before the
 * timeout posts message 0 to SplashManager.handler, which shows the ad. A timeout or a no-fill
 * error calls the host's onSplashFail. Dismissal calls onSplashDone on the navigator. Show and
 * click events are only logged.
 */
package app.splash;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import callback.SplashCallback;

public class SplashAdListener implements ATSplashAdListener {

    /**
     * May be null; every callback that uses it checks for null first, so a null navigator makes
     * failures and dismissal silent.
     */
    public final SplashCallback navigator;

    public SplashAdListener(final SplashCallback navigator) {
        super();
        this.navigator = navigator;
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // An ad that loads after the timeout comes after onAdLoadTimeout, which already moved on.
        if (!isTimeout) SplashManager.handler.sendEmptyMessage(0);
    }

    @Override
    public void onAdLoadTimeout() {
        // The cast needs the navigator to be a SplashNavigatorImpl, because only that class
        // exposes host; any other SplashCallback would throw ClassCastException here.
        if (navigator != null) {
            ((SplashNavigatorImpl) navigator).host.onSplashFail();
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        // Logs under the TTSplashUtils tag through SplashManager.log, not through SplashLog.
        SplashManager.log("" + adError.getFullErrorInfo());
        if (navigator != null) {
            ((SplashNavigatorImpl) navigator).host.onSplashFail();
        }
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {
        SplashManager.log("splash onAdShow");
    }

    @Override
    public void onAdClick(ATAdInfo adInfo) {
        SplashManager.log("splash onAdClick");
    }

    /**
     * The only path that ends the splash after a successful show; onSplashDone reaches the host's
     * onSplashFinish.
     */
    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
        SplashManager.log("splash onAdDismiss");
        if (navigator != null) {
            navigator.onSplashDone();
        }
    }
}
