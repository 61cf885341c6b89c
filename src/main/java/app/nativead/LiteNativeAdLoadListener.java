/*
 * Runs the same load-and-show flow as the base placement, but driven by a NativeAdControl. It uses
 * the control's atNative loader, its adView container and its placementId as the scenario key.
 * LiteNativeAdEventListener and LiteNativeDislikeListener are attached to each shown ad, and
 * failures are only logged.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;

/**
 * Shows a loaded ad in control.adView and keeps at most one live ad in control.
 */
public class LiteNativeAdLoadListener implements ATNativeNetworkListener {
    public final NativeAdControl control;

    public LiteNativeAdLoadListener(final NativeAdControl instance, final int index, final String tag) {
        this.control = instance;

    }

    @Override
    public void onNativeAdLoaded() {
        NativeAdControl.log("onNativeAdLoaded");
        try {
            Activity activity = control.activity;
            // A null activity lets the display continue; only a finishing one stops it, and
            // exceptions from the check are printed and ignored.
            if (activity != null && activity.isFinishing()) {
                NativeAdControl.log("Activity is destroy!!!!!!!");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NativeAdControl.log("showNativeAd");
        // The placement id doubles as the scenario passed to entryAdScenario.
        ATNative.entryAdScenario(control.placementId, "native_ad_show_1");
        ATNative nativeLoader = control.atNative;
        // Nothing happens unless the loader exists and reports a ready ad.
        if (nativeLoader != null && nativeLoader.checkAdStatus().isReady()) {
            NativeAd nativeAd = control.atNative.getNativeAd();
            if (nativeAd != null) {
                NativeAd previousAd = control.nativeAd;
                if (previousAd != null) {
                    previousAd.destory();
                }
                control.nativeAd = nativeAd;
                // The event listener reacts to impressions through control.callback.
                nativeAd.setNativeEventListener(new LiteNativeAdEventListener(control));
                ATNativePrepareExInfo prepareInfo = new ATNativePrepareExInfo();
                // Old ad views are cleared before the new ad is placed.
                control.adView.removeAllViews();
                // Only express ads are rendered here; self-rendered ones go straight to prepare
                // with an empty prepare info.
                if (control.nativeAd.isNativeExpress()) {
                    control.nativeAd.renderAdContainer(control.adView, null);
                }
                control.nativeAd.prepare(control.adView, prepareInfo);
                // The container is made visible only after prepare has run.
                control.adView.setVisibility(View.VISIBLE);
                // Close taps reach LiteNativeDislikeListener.
                control.nativeAd.setDislikeCallbackListener(new LiteNativeDislikeListener(control));
            }
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // A failed load leaves the current ad and views untouched.
        NativeAdControl.log("onNativeAdLoadFail:" + adError.getFullErrorInfo());
    }
}
