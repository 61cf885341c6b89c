/*
 * Reacts to the loader's result for the base placement. On success it takes the ready ad from
 * control.nativeLoader, destroys any ad already held in control, stores the new one and shows it
 * in control.adContainer with event and dislike listeners attached. Failures are only logged. The
 * control's scenario, nativeLoader and adContainer must be set before this callback fires.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;

public class BaseNativeAdLoadListener implements ATNativeNetworkListener {
    public final BaseNativeAdControl control;

    public BaseNativeAdLoadListener(final BaseNativeAdControl instance, final int index, final String tag) {
        this.control = instance;

    }

    @Override
    public void onNativeAdLoaded() {
        BaseNativeAdControl.log("onNativeAdLoaded");
        try {
            Activity activity = control.activity;
            // Only an activity that exists and is finishing stops the display; a null activity
            // lets it go on, and an exception from the check is printed and ignored.
            if (activity != null && activity.isFinishing()) {
                BaseNativeAdControl.log("Activity is destroy!!!!!!!");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseNativeAdControl.log("showNativeAd");
        // Reports entry into the control's scenario before the ad is read.
        ATNative.entryAdScenario(control.scenario, "native_ad_show_1");
        ATNative nativeLoader = control.nativeLoader;
        // Proceeds only when a loader exists and reports a ready ad; otherwise nothing is shown.
        if (nativeLoader != null && nativeLoader.checkAdStatus().isReady()) {
            NativeAd nativeAd = control.nativeLoader.getNativeAd();
            if (nativeAd != null) {
                // Destroying the previous ad before replacing it means control never holds two
                // live ads.
                NativeAd previousAd = control.nativeAd;
                if (previousAd != null) {
                    previousAd.destory();
                }
                control.nativeAd = nativeAd;
                nativeAd.setNativeEventListener(new BaseNativeAdEventListener(control));
                ATNativePrepareExInfo prepareInfo = new ATNativePrepareExInfo();
                // Clears any earlier ad's views so the container holds only the new one.
                control.adContainer.removeAllViews();
                // Express ads render their own views into the container first; other ads go
                // straight to prepare with an empty prepare info.
                if (control.nativeAd.isNativeExpress()) {
                    control.nativeAd.renderAdContainer(control.adContainer, null);
                }
                // prepare comes after the optional render, binding the ad to the container as it
                // now stands, and the container is shown only afterwards.
                control.nativeAd.prepare(control.adContainer, prepareInfo);
                control.adContainer.setVisibility(View.VISIBLE);
                // Close taps go to BaseNativeDislikeListener.
                control.nativeAd.setDislikeCallbackListener(new BaseNativeDislikeListener(control));
            }
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // A failed load leaves control's current ad and views as they were.
        BaseNativeAdControl.log("onNativeAdLoadFail:" + adError.getFullErrorInfo());
    }
}
