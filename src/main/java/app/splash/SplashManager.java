/*
 * Holds the splash state in static fields that SplashAdListener and the handler share. The
 * activity, ad, placement id and navigator must be set before SplashAdListener.onAdLoaded posts
 * its message, because the handler reads them when the message arrives. On that message the
 * handler either shows the ad in the splash activity's frame container, or, when the activity is
 * gone or finishing, ends the splash through the navigator. The host activity must be a
 * BaseActivity whose binding is an ActivitySplashBinding.
 */
package app.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATShowConfig;
import com.anythink.splashad.api.ATSplashAd;
import com.telnevan.android.daily.databinding.ActivitySplashBinding;
import com.telnevan.common.base.BaseActivity;

import callback.SplashCallback;

public class SplashManager {
    public static Activity activity;
    public static ATSplashAd splashAd;
    public static String placementId;
    public static SplashCallback navigator;

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * first initializes SplashManager. The message's what value is ignored, so any message
     * triggers this logic.
     */
    public static Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // With a live activity but a null navigator, nothing happens, so the layouts are not
            // swapped and no ad is shown.
            if (activity != null && !activity.isFinishing()) {
                if (navigator != null) {
                    // Swap the placeholder for the ad layout, then show the ad once it is ready
                    BaseActivity hostActivity = (BaseActivity) activity;
                    ((ActivitySplashBinding) hostActivity.binding).rootLayout.setVisibility(View.VISIBLE);
                    ((ActivitySplashBinding) hostActivity.binding).contentLayout.setVisibility(View.GONE);
                    // The layouts are swapped before this check, so a null ad leaves the ad root
                    // visible, the content hidden and nothing shown.
                    if (splashAd != null) {
                        SplashLog.log("");
                        // Records entry into the scenario before the readiness check, so it is
                        // logged even when the ad is not ready.
                        ATSplashAd.entryAdScenario(placementId, "splash_ad_show_1");
                        // A loaded ad that is not yet ready is skipped with no retry, and no
                        // further step happens from this handler.
                        if (splashAd.isAdReady()) {
                            ATShowConfig.Builder builder = new ATShowConfig.Builder();
                            builder.scenarioId("splash_ad_show_1");
                            splashAd.show(hostActivity, ((ActivitySplashBinding) hostActivity.binding).frameContainer, null, builder.build());
                        }
                    } else {
                        SplashLog.log("");
                    }
                }
            } else {
                // A finished or missing activity cannot host the ad, so the flow goes straight to
                // onSplashDone and does not stall.
                log("");
                if (navigator != null) {
                    navigator.onSplashDone();
                }
            }
        }
    };

    public static void log(String msg) {
        Log.d("TTSplashUtils", "msg = " + msg);
    }
}
