/*
 * Reacts to interstitial events for InsertAdControl. A load that is not a preload shows the static
 * ad in the control's activity, and a show starts a preload of the next ad. A load failure calls
 * pullInsertAd again with retryCount + 1. Each listener holds the control and the retry count of
 * the call that created it.
 */
package app.ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

public class InsertAdListener implements ATInterstitialListener {

    public final int retryCount;
    public final InsertAdControl control;

    public InsertAdListener(InsertAdControl control, int retryCount) {
        this.control = control;
        this.retryCount = retryCount;
    }

    @Override
    public void onInterstitialAdLoaded() {
        InsertAdControl.logDebug("onInterstitialAdLoaded");
        // After onInterstitialAdShow sets preloading, the next load is only cached and is not
        // shown.
        if (control.preloading) {
            InsertAdControl.logDebug("is pre load");
            return;
        }
        // Scenario entry uses the static adId and the same scenario id that is passed to the show
        // config below.
        ATRewardVideoAd.entryAdScenario(InsertAdControl.adId , "insert_ad_show_1");
        // show runs only when the SDK reports the ad as ready; otherwise the loaded ad is left
        // unshown.
        if (InsertAdControl.insertAd.isAdReady()) {
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            builder.scenarioId("insert_ad_show_1");
            InsertAdControl.insertAd.show(control.activity, builder.build());
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        InsertAdControl.logDebug("onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
        // Reuses the activity stored on the control; pullInsertAd starts no new load for any count
        // above 0.
        control.pullInsertAd(control.activity, retryCount + 1);
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        InsertAdControl.logDebug("onInterstitialAdShow");
        // preloading is set before load is called, so onInterstitialAdLoaded for this load returns
        // without showing anything.
        control.preloading = true;
        InsertAdControl.logDebug("start preload InterstitialAd");
        InsertAdControl.insertAd.load();
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        InsertAdControl.logDebug("onInterstitialAdClose");
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        InsertAdControl.logDebug("onInterstitialAdVideoStart");
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {

    }

}
