/*
 * Loads and shows an interstitial ad when a stored switch is on and, for a first attempt, a stored
 * interval has passed since the last attempt. pullInsertAd reads these settings from
 * PreferenceHelper and records the attempt time. It then builds a new ATInterstitial in the static
 * insertAd and attaches an InsertAdListener, which shows the ad once it loads and calls
 * pullInsertAd again with a higher retry count when loading fails. adId and insertAd are static
 * and shared with the listener, while activity and preloading belong to the instance.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.interstitial.api.ATInterstitial;

import utils.PreferenceHelper;

public class InsertAdControl {
    public static InsertAdControl instance;

    public Activity activity;


    public static ATInterstitial insertAd;
    public static String adId;
    public static int maxRetryCount;

    /**
     * The listener sets this to true after an ad is shown so that the next load is only cached. It
     * is reset to false before each fresh load so that the loaded ad is shown.
     */
    public boolean preloading;

    public void pullInsertAd (final Activity activity, final int retryCount) {
        String adId = null;
        logDebug("pull insert....retryCount:" + retryCount + "  max:" + 1);
        try {
            // Any nonzero stored value turns the switch on; a missing key gives 0, so ads stay off
            // by default.
            boolean adswith = PreferenceHelper.getInstance().getInt("express_insert_ad_control", 0) != 0;
            if (!adswith) {
                Log.d("AdHelper", "msg = exp insert ad close~~");
            } else {
                long lastTime = PreferenceHelper.getInstance().getLong("last_show_exp_insert_ad_time");

                // The interval is in milliseconds and defaults to 30000; for example, a last
                // attempt at 100000 and a current time of 120000 give 20000, which is under 30000,
                // so a first attempt is skipped.
                int interval = PreferenceHelper.getInstance().getInt("express_insert_ad_turn_interval"
                        , 30 * 1000);
                // a first attempt waits for the interval, a retry does not
                if (System.currentTimeMillis() - lastTime <  interval && retryCount == 0) {
                    Log.d("AdHelper", "msg = exp insert ad 间隔未到~~");
                } else {
                    adId = PreferenceHelper.getInstance().getString("insert_ad_ids3", "b69426e9201d20");
                    // The time is stored once an id is chosen and before loading, so a failed load
                    // still counts toward the next interval.
                    PreferenceHelper.getInstance().put("last_show_exp_insert_ad_time", System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty adId covers the switch being off, the interval not yet passed, and any
        // exception above; in each of these cases nothing is loaded.
        if (TextUtils.isEmpty(adId)) {
            logDebug("pull.....insert...result :adId is null~");
            return;
        }
        logDebug("pull.....insert...id:" + adId);
        if (retryCount == 0) {
            // maxRetryCount is static and is read only on a first attempt, so later calls reuse
            // that value.
            maxRetryCount = PreferenceHelper.getInstance().getInt("insert_ad_retry",1);
        }
        int max = Math.max(1, maxRetryCount);
        logDebug("insert ad try count:" + retryCount + "  max:" + 0);
        // Only a call with retryCount 0 starts a load; a positive count, as sent by the listener
        // after a failure, logs and returns once the time has been stored.
        if (retryCount <= 0) {
            this.activity = activity;
            logDebug("check passed start load insert ad");

            this.preloading = false;
            logDebug("pull.... TT");
            InsertAdControl.adId = adId;
            // Each load replaces the static interstitial, and the listener keeps this retryCount
            // so that a failure calls back with retryCount + 1.
            insertAd = new ATInterstitial(this.activity, adId);
            InsertAdListener adListener = new InsertAdListener(this, retryCount);
            insertAd.setAdListener(adListener);
            insertAd.load();
            return;
        }
        logDebug("loop ready，stop here");
    }


    public static void logDebug(String msg) {
        Log.d("BaseExpressInsertADControl", "msg = " + msg);
    }

}
